/*
 * Holds a plan id and injury day, and starts that plan through startPlan when the loading screen
 * calls createPlan.
 */
package createplan

import androidx.lifecycle.ViewModel
import app.schedule2.InjuryDay
import app.plan.selection.SelectPlanResult
import app.plan.selection.StartPlanContext
import app.plan.selection.startPlan

class CreatePlanViewModel(
    val injuryDay: InjuryDay,
    val planId: String,
) : ViewModel() {

    val selectPlan: suspend (planId: String, injuryDay: InjuryDay) -> SelectPlanResult =
        { id, day -> startPlan(StartPlanContext(), id, day) }

    suspend fun createPlan() {
        // The SelectPlanResult is discarded.
        selectPlan(planId, injuryDay)
    }
}
