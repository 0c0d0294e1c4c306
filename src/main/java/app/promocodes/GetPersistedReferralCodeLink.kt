/*
 * Reads the string stored under "referralCodeLink" and decodes it as a ReferralCodeLink. It
 * returns null when nothing is stored or decoding fails.
 */
package app.promocodes

import exakt.common.decodeJsonOrNull
import kotlinx.serialization.json.Json
import exakt.mobile.shared.domain.referral.entities.ReferralCodeLink
import java.util.logging.Logger

suspend fun getPersistedReferralCodeLink(context: GetPersistedReferralCodeLinkContext): ReferralCodeLink? {
    val rawReferralCodeLink = context.getPersistedString("referralCodeLink") ?: return null
    val referralCodeLink = Json.decodeJsonOrNull(ReferralCodeLink.serializer(), rawReferralCodeLink)
    val reportDecodeFailure = {
        Logger.getLogger("GetPersistedReferralCodeLink").warning("Failed to decode persisted ReferralCodeLink: $rawReferralCodeLink")
    }
    // A stored value that fails to decode is logged with its raw text and still yields null, the
    // same result as a missing key.
    if (referralCodeLink == null) {
        reportDecodeFailure()
    }
    return referralCodeLink
}
