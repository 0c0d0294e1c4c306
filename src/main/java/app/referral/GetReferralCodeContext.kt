package app.referral

import app.promocodes.GetRemoteReferralCodeContext
import app.promocodes.getRemoteReferralCode
import app.user.getUserUuidDefault
import exakt.mobile.shared.domain.referral.entities.ReferralCode

/**
 * Both lookups default to getUserUuidDefault and getRemoteReferralCode, and either can be replaced
 * by the caller.
 */
data class GetReferralCodeContext(
    val userId: suspend () -> String = { getUserUuidDefault() },
    val remoteReferralCode: suspend (String) -> ReferralCode? = { userId: String ->
        getRemoteReferralCode(
            context = GetRemoteReferralCodeContext(),
            userId = userId,
        )
    }
)
