package app.rehab

import app.completeactivity.CompleteActivityInput
import app.onetimeevent.IsOneTimeEventDisplayedArgs
import app.onetimeevent.isOneTimeEventDisplayed
import app.report.ReportViewModel
import app.rehab.questionnaire.RehabQuestionnaireState
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import coroutines.background
import coroutines.onUi
import events.OneTimeEvent
import loading.Banner
import localization.LocalizedStringsProvider
import rehab.questionnaire.getRehabQuestionnaireContent

/**
 * The assessment after an injury plan's session: the progress-loss warning until the user asks not
 * to see it again, the questionnaire (pain, difficulty), then the next session chosen from the
 * answers; saving stores the report with the chosen decision, and [persist] says where the user
 * goes next.
 */
abstract class SharedRehabAssessmentScreenState(
    val screenScope: ScreenScope,
    val stateContext: RehabAssessmentStateContext,
) : UpdateTarget {

    abstract val phase: AssessmentPhase?

    abstract val progressLossState: ProgressLossState?

    abstract val questionnaireState: RehabQuestionnaireState

    abstract val reportViewModel: ReportViewModel

    abstract fun updatePhase(phase: AssessmentPhase?)

    abstract fun showProgressLoss(state: ProgressLossState)

    abstract fun clearProgressLoss()

    /** Where the user goes once the assessment is saved. */
    abstract suspend fun persist()

    /** The questionnaire of the routine starts on the first update; later updates change nothing. */
    override fun onUpdate(updateType: UpdateType) {
        if (updateType != UpdateType.FirstUpdate) return
        screenScope.launcher {
            val questionnaire = background { getRehabQuestionnaireContent(stateContext.routineId) }
            onUi {
                questionnaireState.setQuestionnaire(questionnaire)
                questionnaireState.showFirstQuestion()
                updatePhase(AssessmentPhase.Questionnaire)
            }
            loadWarning()
        }
    }

    /** Shows the progress-loss warning unless the user asked not to see it again. */
    private suspend fun loadWarning() {
        val displayed = background {
            isOneTimeEventDisplayed(IsOneTimeEventDisplayedArgs(), OneTimeEvent.AssessmentProgressLossWarning)
        }
        if (displayed) onUi { clearProgressLoss() }
        else stateContext.warningContent().let { onUi { showProgressLoss(ProgressLossState.Warning(it)) } }
    }

    /** Reads the warning's flag again, after its main action set it. */
    open fun refresh() = screenScope.launcher { loadWarning() }

    /** The warning's main action: it is not shown again. */
    fun onWarningMainCta() = screenScope.launcher { WarningMainCtaCoroutine(this)() }

    /** The questionnaire's answers give the next session's decision and its preview. */
    fun onFeedbackSubmitted(feedback: CompleteActivityInput.ReportV1Input) {
        reportViewModel.handleFeedback(feedback)
        updatePhase(AssessmentPhase.NextSession)
    }

    /** Back on the next session returns to the questionnaire's last question. */
    fun onNextSessionBack() = updatePhase(AssessmentPhase.Questionnaire)

    /** Save: the loading banner stores the assessment ([onLoadingAction]) and then moves on. */
    fun onSaveClicked() {
        val strings = LocalizedStringsProvider.get().planNextSession
        screenScope.onEvent(Banner.WorkoutComplete(strings.savingTitle, strings.savingDescription, LoadingActionReference(this)))
    }

    /** Stores the session's report with the chosen decision, then goes on as [persist] says. */
    suspend fun onLoadingAction() {
        val feedback = questionnaireState.getFeedbackState() ?: return
        stateContext.saveWorkoutAssessment(feedback, reportViewModel.decision)
        onUi { persist() }
    }
}

/** The assessment's state under the name its screens extend. */
typealias AssessmentScreenState = SharedRehabAssessmentScreenState

/** The assessment's context, as its actions read it. */
val SharedRehabAssessmentScreenState.context: RehabAssessmentStateContext get() = stateContext
