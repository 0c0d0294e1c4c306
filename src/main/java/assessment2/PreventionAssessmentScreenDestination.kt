/*
 * Builds the concrete route by appending the routine id as a path segment, for example
 * "workout_assessment/r1" for id "r1".
 */
package assessment2

import app.navigation.Destination

data class PreventionAssessmentScreenDestination(private val routineId: String) : Destination {
    override val value get() =
        "${PreventionAssessmentNavigation.routePattern}/$routineId"
}
