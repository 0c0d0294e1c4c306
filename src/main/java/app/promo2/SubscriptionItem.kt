/*
 * One purchasable plan row, with its prices held as strings and an optional discount.
 */
package app.promo2

data class SubscriptionItem(
    val id: String,
    val duration: String,
    val totalPrice: String,
    val pricePerMonth: String?,
    val perMonth: String,
    val discount: Discount?
)
