/*
 * Defines the assessment route as a fixed pattern with one path parameter, routineId, and no query
 * parameters.
 */
package assessment2

import app.navigation.NavRoute

object PreventionAssessmentNavigation : NavRoute {
    override val queryParams = emptyList<String>()

    override val pathParams = listOf("routineId")

    override val routePattern get() = "workout_assessment"
}
