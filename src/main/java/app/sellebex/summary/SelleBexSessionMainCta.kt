package app.sellebex.summary

/**
 * Main call to action: a title plus whether it requires a subscription.
 */
data class SelleBexSessionMainCta(
    val title: String,
    val requiresSubscription: Boolean
)
