package assessment2

import app.navigation.NavRoute

object PreventionAssessmentNavigation : NavRoute {
    override fun getPathParams() = pathParams

    override fun getQueryParams() = queryParams

    private val queryParams = emptyList<String>()

    /**
     * This name must match the key read from the back stack entry in
     * PreventionAssessmentComposableLambda.
     */
    private val pathParams = listOf("routineId")

    override fun getRoutePattern() = "workout_assessment"
}
