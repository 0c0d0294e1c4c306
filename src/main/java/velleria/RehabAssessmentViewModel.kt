/*
 * Keeps the rehab assessment screen's mutable data in Compose state so that reads during
 * composition recompose on change. There are two values: a nullable assessment phase and a
 * nullable progress-loss result. The questionnaire state and report view model are built once from
 * sub-contexts of the passed context. Every overridden member reads or writes one of the two
 * values, and refresh and clearProgressLoss both reset only the result, never the phase.
 */
package velleria

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.report.ReportViewModel
import app.rehab.AssessmentPhase
import app.rehab.ProgressLossState
import app.rehab.questionnaire.RehabQuestionnaireState
import app.viewstate.ScreenScope
import rehab.VelleRiaAssessmentScreen
import rehab.VelleRiaAssessmentScreenStateContext

// Screen state of the running-session rehab assessment screen.
internal class RehabAssessmentViewModel(
    screenScope: ScreenScope,
    context: VelleRiaAssessmentScreenStateContext,
) : VelleRiaAssessmentScreen(screenScope = screenScope, context = context) {
    /**
     * Backing state for phase; stays null until updatePhase or the phase setter assigns one.
     */
    private var _assessmentPhase by mutableStateOf<AssessmentPhase?>(null)
    private val result = mutableStateOf<ProgressLossState?>(null)

    override val questionnaireState = RehabQuestionnaireState(context = context.rehabAssessmentStateContext.questionnaireContext)
    override val reportViewModel =
        ReportViewModel(context = context.rehabAssessmentStateContext.nextSessionContext)

    // The current assessment phase, backed by compose state.
    override var phase: AssessmentPhase?
        get() = _assessmentPhase
        set(value) { _assessmentPhase = value }

    fun getResult(): ProgressLossState? = result.value

    // Clears the current result.
    override fun refresh() {
        result.value = null
    }

    /**
     * Reads through getResult, so it shows what showProgressLoss stored and is null again after
     * refresh or clearProgressLoss.
     */
    override val progressLossState: ProgressLossState? get() = getResult()

    override fun updatePhase(phase: AssessmentPhase?) {
        this.phase = phase
    }

    override fun showProgressLoss(state: ProgressLossState) {
        result.value = state
    }

    override fun clearProgressLoss() {
        result.value = null
    }
}
