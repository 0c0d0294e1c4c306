/*
 * Backs a rehab plan view state with two Compose snapshot states, so composables that read them
 * recompose on change. One holds overview content, written by applyState and read through state;
 * the other holds dialog state, written by setContent, cleared by clear and read by currentState.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.myplan.MyRehabPlanViewState
import app.myplan.MyRehabPlanViewStateContext
import app.myplan.PlanDialogState
import app.rehab.overview.RehabOverviewContent

class CallbackHolder(
    rehabPlanState: MyRehabPlanViewStateContext,
) : MyRehabPlanViewState(rehabPlanState) {

    private val pendingEvent: MutableState<RehabOverviewContent?> = mutableStateOf(null)
    private val activeHandler = mutableStateOf<Any?>(null)

    override fun clear() {
        setContent(null)
    }

    override fun currentState(): PlanDialogState? {
        // setContent is the only writer of activeHandler, so this returns either null or a
        // ReturnToStageConfirmation.
        return activeHandler.value as PlanDialogState?
    }

    override fun applyState(content: RehabOverviewContent) {
        pendingEvent.value = content
    }

    override fun setContent(content: PlanDialogState.ReturnToStageConfirmation?) {
        activeHandler.value = content
    }

    /** The overview content on show: null until the first update. */
    val state: androidx.compose.runtime.State<RehabOverviewContent?> get() = pendingEvent
}
