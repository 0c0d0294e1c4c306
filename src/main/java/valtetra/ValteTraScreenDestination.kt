package valtetra

import app.navigation.Destination

/**
 * Destination of the advance-to-level screen: `advance_to_level/<activityId>/<targetLevel>`.
 */
internal data class ValteTraScreenDestination(
    private val activityId: String,
    private val targetLevel: Int,
) : Destination {
    /**
     * Segment order must match ValteTraRoute.pathParams: activityId, then targetLevel.
     */
    override val value = "advance_to_level/$activityId/$targetLevel"
}
