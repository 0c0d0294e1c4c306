/*
 * Backs the rehab workout assessment screen. It builds a questionnaire state and a report view
 * model from the context's assessment, and holds the current phase and progress-loss detail as
 * Compose state. The overridden properties only read these. Only the update, show and clear
 * methods change them.
 */
package app.rehab3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.rehab.AssessmentPhase
import app.rehab.ProgressLossState
import app.rehab.questionnaire.RehabQuestionnaireState
import app.report.ReportViewModel
import app.viewstate.ScreenScope
import weltario.assessment.RehabWorkoutAssessmentContext
import weltario.assessment.RehabWorkoutAssessmentScreenState

class RehabAssessmentScreenModel(
    screenScope: ScreenScope,
    context: RehabWorkoutAssessmentContext,
) : RehabWorkoutAssessmentScreenState(
        screenScope = screenScope,
        assessmentContext = context,
    ) {
    private val dataSource: RehabQuestionnaireState
    private val controller: ReportViewModel

    /**
     * Both helpers are built once, from the same assessment, and are never rebuilt afterwards.
     */
    init {
        val assessment = context.assessment
        dataSource = RehabQuestionnaireState(context = assessment.questionnaireContext)
        controller = ReportViewModel(context = assessment.nextSessionContext)
    }

    /**
     * Backed by mutableStateOf, so composables reading phase recompose when updatePhase changes
     * it; it starts as null.
     */
    private var selection by mutableStateOf<AssessmentPhase?>(null)

    private var detail by mutableStateOf<ProgressLossState?>(null)

    override val progressLossState: ProgressLossState? get() = detail

    override val phase: AssessmentPhase? get() = selection

    override val reportViewModel: ReportViewModel get() = controller

    override val questionnaireState: RehabQuestionnaireState get() = dataSource

    override fun updatePhase(phase: AssessmentPhase?) {
        selection = phase
    }

    override fun showProgressLoss(state: ProgressLossState) {
        detail = state
    }

    /**
     * Returns the detail to null, the value it starts with.
     */
    override fun clearProgressLoss() {
        detail = null
    }

}
