/*
 * Fetches a user's referral code through the context and flattens the result: the data on Success
 * and null on any Error, so error details are dropped.
 */
package app.promocodes

import exakt.common.ExaktResult
import exakt.mobile.shared.domain.referral.entities.ReferralCode

suspend fun getRemoteReferralCode(context: GetRemoteReferralCodeContext, userId: String): ReferralCode? {
    return when (val result = context.fetchPromoCode(userId)) {
        is ExaktResult.Success -> result.data
        is ExaktResult.Error -> null
    }
}
