/*
 * Keeps the report screen's state in Compose MutableStates, so composables that read them
 * recompose when they change. showContent sets the routine, the decision starts at STAY, and
 * levelState holds the guide that content exposes and clear resets. Every state uses
 * neverEqualPolicy, so each write counts as a change even for an equal value.
 */
package app.report

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.activities.ui.ActivityScreenState
import app.routine.levels.RoutineMessage
import nextsession.NextSessionPresenter
import nextsession.NextSessionViewStateContext
import report.NextSessionDecision

class ReportViewModel(context: NextSessionViewStateContext) : NextSessionPresenter(context) {

    override val view: ActivityScreenState = ActivityScreenState()

    override val  content: nextsession.SessionContent?
        get() = levelState.value

    override var decision: NextSessionDecision
        get() = decisionState.value
        set(value) {
            decisionState.value = value
        }

    /**
     * This is null until showContent runs, and while it is null the screen shows no body and no
     * button.
     */
    private val routineState :  MutableState<RoutineMessage?> = mutableStateOf(value = null, policy = neverEqualPolicy())

    private val decisionState : MutableState<NextSessionDecision> =
        mutableStateOf(value = NextSessionDecision.STAY, policy = neverEqualPolicy())

    override fun clear() {
        levelState.value = null
    }

    val levelState : MutableState<nextsession.SessionContent?> = mutableStateOf(value = null, policy = neverEqualPolicy())

    val routine: RoutineMessage? get() = routineState.value

    override fun showContent(routine: RoutineMessage) {
        routineState.value = routine
    }
}
