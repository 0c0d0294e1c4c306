/*
 * Supplies the string reader for getPersistedReferralCodeLink, which defaults to the app graph's
 * preferences getString.
 */
package app.promocodes

import app.session.AppSupport

data class GetPersistedReferralCodeLinkContext(
    val getPersistedString: suspend (String) -> String? = AppSupport.getGraph().preferences::getString,
)
