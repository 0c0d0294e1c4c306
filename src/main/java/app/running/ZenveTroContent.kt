package app.running

import workoutdetails.SubscriptionActions

/**
 * Either session block may be null, while the duration, level and program parts are always
 * present.
 */
data class ZenveTroContent(
    val title: String,
    val importance: SubscriptionActions,
    val durationItem: ZenveTroDurationItem,
    val startSessionBlock: SessionBlock?,
    val completeSessionBlock: SessionBlock?,
    val levelItem: ZenveTroLevelItem,
    val programBlock: ZenveTroProgramBlock
)

/** The content of the return-to-running screen, as its view model holds it. */
typealias ContentModel = ZenveTroContent
