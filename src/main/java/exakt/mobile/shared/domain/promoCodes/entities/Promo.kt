/*
 * Models a promo code as either a user entitlement or an offer, serialized polymorphically through
 * the sealed base class.
 */
package exakt.mobile.shared.domain.promoCodes.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Promo {
    /**
     * These serial names tag each variant in encoded data, so changing one breaks decoding of
     * existing data.
     */
    @Serializable
    @SerialName("Promo.Entitlement")
    data class Entitlement(
        val promoCode: String,
        val userId: String,
        val entitlementType: EntitlementType,
        val entitlementPeriod: EntitlementPeriod
    ) : Promo()

    @Serializable
    @SerialName("Promo.Offer")
    data class Offer(
        val promoCode: String,
        val offeringId: String?,
    ) : Promo()
}
