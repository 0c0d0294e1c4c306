package completestage

import app.navigation.NavRoute

object CompleteStageRoute : NavRoute {
    override fun getQueryParams() = emptyList<String>()
    /**
     * Path segments in this order: stageId, then showRecommendation.
     */
    override fun getPathParams() = listOf("stageId", "showRecommendation")
    override fun getRoutePattern() = "complete_current_stage"
}
