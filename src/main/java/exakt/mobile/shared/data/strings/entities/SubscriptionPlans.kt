/*
 * Eight required text values used to present subscription plans and a limited offer.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding throws if any key is missing.
 */
@Serializable
data class SubscriptionPlans(
    val generalDisclaimer: String,
    val mostPopular: String,
    val offerDisclaimer: String,
    val offerDisclaimerHighlight: String,
    val offerEndDate: String,
    val offerTitle: String,
    val standardTitle: String,
    val subscribe: String,
)
