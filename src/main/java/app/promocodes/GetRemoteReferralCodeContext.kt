package app.promocodes

import app.backend.BackendApi
import app.backend.BackendContext
import app.common.ApiResult
import exakt.mobile.shared.domain.referral.entities.ReferralCode

data class GetRemoteReferralCodeContext(
    val fetchPromoCode: suspend (String) -> ApiResult<ReferralCode> = {
        BackendApi.fetchReferralCode(BackendContext(), it)
    },
)
