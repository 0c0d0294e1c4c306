/*
 * Holds an introductory offer's price strings, where the per-month price may be absent.
 */
package subscription

data class IntroductoryOffer(
    val totalPrice: String,
    val pricePerMonth: String?,
    val discountPercentage: String,
)
