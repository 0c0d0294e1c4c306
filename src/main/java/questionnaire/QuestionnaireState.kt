package questionnaire

import app.completeactivity.CompleteActivityInput
import app.container.AppContainer
import app.infodialog.InfoDialogState
import app.report.ui.ReportState
import rehab.questionnaire.RehabQuestionContent
import rehab.questionnaire.RehabQuestionnaireContent

/**
 * The questions asked after a session, one at a time in the questionnaire's order: the pain
 * question (yes or no) and the difficulty question. Answering the last one gives the session's
 * feedback.
 */
abstract class QuestionnaireState(val context: QuestionnaireContext) {

    abstract fun getQuestionnaire(): RehabQuestionnaireContent?

    abstract fun getReportState(): ReportState

    abstract fun getInfoDialogState(): InfoDialogState

    abstract fun setCurrentQuestion(questionContent: RehabQuestionContent?)

    abstract fun setFeedbackInput(input: CompleteActivityInput.ReportV1Input)

    /** The position of the question shown in the questionnaire. */
    private var questionIndex = 0

    /** Shows the questionnaire's first question. */
    fun showFirstQuestion() = showQuestion(0)

    private fun showQuestion(index: Int) {
        val question = getQuestionnaire()?.questions?.getOrNull(index) ?: return
        questionIndex = index
        when (question) {
            is RehabQuestionContent.PainQuestionContent -> getInfoDialogState().setInfo(question)
            is RehabQuestionContent.DifficultyQuestionContent -> getReportState().setReport(question)
        }
        setCurrentQuestion(question)
    }

    /**
     * What back does: after the first question it returns to the previous one; on the first it
     * leaves the screen when the context allows it, and else there is none (null).
     */
    fun backAction(): (() -> Unit)? = when {
        questionIndex > 0 -> { { showQuestion(questionIndex - 1) } }
        context.isBackNavigationEnabled -> { { AppContainer.navigation.navigateUp() } }
        else -> null
    }

    /**
     * Takes the answer of the question shown and goes on to the next question; after the last one
     * the answers make the feedback, stored and handed to [onFeedbackSubmitted]. No pain question
     * (a prevention questionnaire) counts as no pain.
     */
    fun submitFeedback(onFeedbackSubmitted: (CompleteActivityInput.ReportV1Input) -> Unit) {
        val questionnaire = getQuestionnaire() ?: return
        if (questionIndex < questionnaire.questions.lastIndex) {
            showQuestion(questionIndex + 1)
            return
        }
        val difficulty = getReportState().getDifficulty() ?: return
        val hasPain = questionnaire.questions.any { it is RehabQuestionContent.PainQuestionContent } &&
            getInfoDialogState().result == true
        val input = CompleteActivityInput.ReportV1Input(questionnaire.routineId, hasPain, difficulty)
        setFeedbackInput(input)
        onFeedbackSubmitted(input)
    }
}
