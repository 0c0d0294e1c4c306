/*
 * Wraps the string lookup, defaulting to the preferences store, that getPersistedInAppReviewDate
 * uses to read the stored review date.
 */
package app.inappreview2

import app.session.AppSupport

data class GetPersistedInAppReviewDateContext(
    val getPersistedString: suspend (String) -> String? = AppSupport.graph.preferences::getString
)
