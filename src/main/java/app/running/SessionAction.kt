/*
 * Lists the actions the running screen can emit: two argument-free singletons, plus actions keyed
 * by a RoutineId or a string id.
 */
package app.running

import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId

sealed class SessionAction {
    object Ignore : SessionAction()
    object Dismiss : SessionAction()
    data class StartSession(val id: RoutineId) : SessionAction()

    data class CompleteSession(val id: String) : SessionAction()

    data class ShowWarmUp(val id: String) : SessionAction()
    data class ShowCoolDown(val id: String) : SessionAction()
    /**
     * A null activityDate is allowed here.
     */
    data class ShowSelleBexSession(val id: String, val activityDate: LocalDate?) : SessionAction()
}
