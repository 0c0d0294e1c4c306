/*
 * Navigation target whose path is the route pattern followed by the routine id and the two enum
 * values, in the order WorkoutSummaryRoute reads them back.
 */
package mb

import app.navigation.Destination
import report.EffortLevel
import report.PlanDisplayMode

data class WorkoutSummaryScreenDestination(
    val routineId: String,
    val reportedTechniqueControl: PlanDisplayMode,
    val reportedEffortLevel: EffortLevel
) : Destination {
    
    override val value: String =
        "${WorkoutSummaryNavigation.routePattern}/$routineId/$reportedTechniqueControl/$reportedEffortLevel"
}
