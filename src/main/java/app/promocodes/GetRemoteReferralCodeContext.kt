/*
 * Supplies the fetch used by getRemoteReferralCode. The default builds a new BackendContext on
 * each call and passes the user id to fetchReferralCode.
 */
package app.promocodes

import app.backend.BackendContext
import app.backend.fetchReferralCode
import exakt.common.ExaktResult
import exakt.mobile.shared.domain.referral.entities.ReferralCode

data class GetRemoteReferralCodeContext(
    val fetchPromoCode: suspend (String) -> ExaktResult<ReferralCode> = {
        fetchReferralCode(BackendContext(), it)
    },
)
