/*
 * Holds a discount percentage and discounted total price, both as strings.
 */
package app.promo2

data class Discount(val discountPercentage: String, val discountedTotalPrice: String)
