/*
 * Builds the path for the tracking screen: the route pattern, a slash, then the routine's key,
 * which fills the single path parameter.
 */
package app.repetitions.events

import app.navigation.Destination
import exakt.mobile.shared.domain.routines.RoutineId

data class RunningSessionTrackingScreenDestination(
    val routineId: RoutineId,
) : Destination {
    override val value: String
        get() = "${RunningSessionTrackingNavSpec.routePattern}/${routineId.toKey()}"
}
