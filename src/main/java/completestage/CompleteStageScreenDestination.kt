/*
 * Builds the concrete route, for example stageId "s1" without a recommendation gives
 * complete_current_stage/s1/false.
 */
package completestage

import app.navigation.Destination

data class CompleteStageScreenDestination(
    val stageId: String,
    val showRecommendation: Boolean
) : Destination {
    override val value: String
        get() = "complete_current_stage/$stageId/$showRecommendation"
}
