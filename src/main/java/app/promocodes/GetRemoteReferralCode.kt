package app.promocodes

import app.common.ApiResult
import exakt.mobile.shared.domain.referral.entities.ReferralCode

suspend fun getRemoteReferralCode(context: GetRemoteReferralCodeContext, promoCode: String): ReferralCode? {
    return when (val result = context.fetchPromoCode(promoCode)) {
        is ApiResult.Success -> result.data
        is ApiResult.Error -> null
    }
}
