/*
 * Picks an action by type: 0 sums a WarmUp's intervals, 1 advances a QuestionnaireState's steps
 * and shows the new current one, others pass CANNOT_COMPUTE_ERASED_BOUND and value's text to k.c.
 */
package app.routines

import app.questionnaire.QuestionnaireState
import exakt.mobile.shared.domain.routines.calculateTotalDuration
import exakt.mobile.shared.domain.routines.selleBexRoutine.WarmUp
import gj.j_2
import gj.k
import kotlin.reflect.jvm.internal.impl.types.d0_2
import rehab.questionnaire.RehabQuestionContent

class RoutineCompletionAction(private val type: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> calculateTotalDuration((value as WarmUp).intervals)
        1 -> (value as QuestionnaireState).let { state ->
            state.steps()
                .advance()
            // The cast fails with ClassCastException unless the step reached after advance is a
            // RehabQuestionContent.
            state.show(state.steps().current() as RehabQuestionContent)
            Unit
        }
        else -> (value as d0_2).let {
            k.c(j_2.CANNOT_COMPUTE_ERASED_BOUND, it.toString())
        }
    }
}
