/*
 * Declares the stage-completion route: pattern complete_current_stage, path parameters stageId
 * then showRecommendation, no query parameters.
 */
package completestage

import app.navigation.NavRoute

object CompleteStageRoute : NavRoute {
    override val queryParams get() = emptyList<String>()
    override val pathParams get() = listOf("stageId", "showRecommendation")
    override val routePattern get() = "complete_current_stage"
}
