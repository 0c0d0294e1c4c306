package app.routines.ui

import app.routinelist.RoutineListState
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * Passes the routine id held by [holder] to [onRoutineSelected]
 * @property onRoutineSelected Callback for individual routine
 * @property holder The holder containing the routine
 */
class RoutineSelectAction(val onRoutineSelected: (RoutineId) -> Unit, val holder: RoutineListState.RoutineClickHandler) : () -> Unit {
    /**
     * The id is read from holder.content at each call, not captured at construction.
     */
    override fun invoke() = onRoutineSelected(holder.content.id)
}
