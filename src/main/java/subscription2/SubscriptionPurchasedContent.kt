/*
 * Plain value holder for four display strings: header, title, description and call-to-action
 * label.
 */
package subscription2

data class SubscriptionPurchasedContent(
    val header : String,
    val title : String,
    val description : String,
    val ctaLabel: String
    )
