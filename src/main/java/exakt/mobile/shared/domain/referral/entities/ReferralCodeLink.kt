/*
 * Pairs a deeplink with a referral code and its referee count, all serializable.
 */
package exakt.mobile.shared.domain.referral.entities

import kotlinx.serialization.Serializable

@Serializable
data class ReferralCodeLink(
    val deeplink: String,
    val referralCode: String,
    val refereesCount: Int
)
