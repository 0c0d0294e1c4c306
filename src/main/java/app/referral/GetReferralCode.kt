/*
 * Looks up the current user id, then fetches that user's remote referral code.
 */
package app.referral

import exakt.mobile.shared.domain.referral.entities.ReferralCode

suspend fun GetReferralCodeContext.getReferralCode(): ReferralCode? {
    val userId: String = userId()
    return remoteReferralCode(userId)
}
