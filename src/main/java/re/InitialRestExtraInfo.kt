/*
 * Holds the extra explanation texts for the initial rest period, with a fixed default link.
 */
package re

data class InitialRestExtraInfo(
    val title: String,
    val information: String,
    val aboutPriceText: String,
    val aboutPriceUrl: String = "https://www.vendor.example/blog/using-the-price-regime-to-treat-acute-sports-injuries",
)
