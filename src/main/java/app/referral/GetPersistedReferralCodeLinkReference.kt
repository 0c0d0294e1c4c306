/*
 * Lets callers invoke getPersistedReferralCodeLink as an object, with a fresh default context
 * built on each call.
 */
package app.referral

import app.promocodes.GetPersistedReferralCodeLinkContext
import app.promocodes.getPersistedReferralCodeLink
import exakt.mobile.shared.domain.referral.entities.ReferralCodeLink

object GetPersistedReferralCodeLinkReference {
    suspend operator fun invoke(): ReferralCodeLink? {
        return getPersistedReferralCodeLink(GetPersistedReferralCodeLinkContext())
    }
}
