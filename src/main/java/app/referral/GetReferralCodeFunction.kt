/*
 * Wraps the referral-code lookup as a suspending function value, building a new
 * GetReferralCodeContext on each call.
 */
package app.referral

import exakt.mobile.shared.domain.referral.entities.ReferralCode

class GetReferralCodeFunction : suspend () -> ReferralCode? {
    override suspend fun invoke(): ReferralCode? = GetReferralCodeContext().getReferralCode()

    companion object {
        val instance = GetReferralCodeFunction()
    }
}
