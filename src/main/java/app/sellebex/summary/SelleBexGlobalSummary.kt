package app.sellebex.summary

/**
 * Bundles time, distance and average pace, each as a SubscriptionInfo value.
 */
data class SelleBexGlobalSummary(
    val time: SubscriptionInfo.Time,
    val distance: SubscriptionInfo.Distance,
    val averagePace: SubscriptionInfo.Pace
)
