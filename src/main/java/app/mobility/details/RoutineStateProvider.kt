/*
 * A zero-argument factory function: each invoke builds a new ValdaRenViewModel from the stored
 * routine id and dependencies.
 */
package app.mobility.details

import app.startup2.MainActivityViewModel
import kotlin.jvm.internal.Lambda

class RoutineStateProvider(val routineId: String, val dependencies: MainActivityViewModel) :
    Lambda<ValdaRenViewModel>(0), Function0<ValdaRenViewModel> {
    override fun invoke(): ValdaRenViewModel = ValdaRenViewModel(routineId, dependencies)
}
