/*
 * Describes the rehab assessment route: a fixed pattern, one path parameter for the routine id,
 * and no query parameters.
 */
package app.rehab3

import app.navigation.NavRoute

object RehabAssessmentRoute : NavRoute {
    override val routePattern: String get() = "rehab_workout_assessment"
    override val pathParams: List<String> get() = listOf(RoutineIdArgument)
    override val queryParams: List<String> get() = emptyList()

    const val RoutineIdArgument = "routineIdKey"
}
