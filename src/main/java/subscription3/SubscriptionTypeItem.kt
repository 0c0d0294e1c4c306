/*
 * A subscription option with its level, title, optional description and tag.
 */
package subscription3

data class SubscriptionTypeItem(
    val type: ContentLevel,
    val title: String,
    val description: String?,
    val tag: String
)
