/*
 * Holds the title and description text shown for a promo offering.
 */
package app.promo2

data class OfferingPromoText(
    val title: String,
    val description: String,
)
