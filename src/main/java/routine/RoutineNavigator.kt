/*
 * Sends a ValdaRen event carrying the routine id to the container's navigator.
 */
package routine

import app.container.AppContainer
import exakt.mobile.shared.domain.routines.RoutineId
import app.navigation2.NavigationEvent

object RoutineNavigator {

    @JvmStatic
    fun openRoutine(routineId: RoutineId) {
        AppContainer.navigator().navigate(NavigationEvent.ValdaRen(routineId))
    }
}
