/*
 * Holds a promo code and its referee count, serializable through kotlinx.serialization.
 */
package exakt.mobile.shared.domain.referral.entities

import kotlinx.serialization.Serializable

@Serializable
data class ReferralCode(
    val promoCode: String,
    val refereesCount: Int
)
