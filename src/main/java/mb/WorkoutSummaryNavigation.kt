/*
 * Route for the summary screen with three path parameters, named as WorkoutSummaryRoute reads
 * them, and no query parameters.
 */
package mb

import app.navigation.NavRoute

object WorkoutSummaryNavigation : NavRoute {
    
    override val queryParams: List<String> = emptyList()
    override val pathParams: List<String> =
        listOf("routineId", "reportedTechniqueControlKey", "reportedEffortLevelKey")
    override val routePattern: String = "workout_summary"
}
