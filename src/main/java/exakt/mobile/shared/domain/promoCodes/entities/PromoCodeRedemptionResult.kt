/*
 * Serializable redemption record linking user, code, referrer and offering; decoding requires all
 * four fields.
 */
package exakt.mobile.shared.domain.promoCodes.entities

import kotlinx.serialization.Serializable

@Serializable
data class PromoCodeRedemptionResult(
    val userId: String,
    val promoCode: String,
    val referrerId: String,
    val offeringId: String
)
