package app.referral

import app.promocodes.GetRemoteReferralCodeContext
import app.promocodes.getRemoteReferralCode
import app.uuid.getUserUuid
import exakt.mobile.shared.domain.referral.entities.ReferralCode

/**
 * Both lookups default to getUserUuid and getRemoteReferralCode, and either can be replaced
 * by the caller.
 */
data class GetReferralCodeContext(
    val userId: suspend () -> String = { getUserUuid() },
    val remoteReferralCode: suspend (String) -> ReferralCode? = { userId: String ->
        getRemoteReferralCode(
            context = GetRemoteReferralCodeContext(),
            userId = userId,
        )
    }
)
