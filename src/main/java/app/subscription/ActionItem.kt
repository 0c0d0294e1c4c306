/*
 * Pairs a display title with the SubscriptionAction it triggers.
 */
package app.subscription

data class ActionItem(
    val title: String,
    val action: SubscriptionAction
)
