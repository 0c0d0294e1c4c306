/*
 * Holds the rehab questionnaire's observable data: the loaded questionnaire, the question on
 * screen and the completed feedback input. It also holds the report and info dialog states that
 * the base class reaches through its getters. Setters write Compose state, so when
 * setCurrentQuestion changes currentFeedback, the screen reading it recomposes.
 */
package app.rehab.questionnaire

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.completeactivity.CompleteActivityInput
import app.infodialog.InfoDialogState
import app.report.ui.ReportState
import questionnaire.QuestionnaireContext
import questionnaire.QuestionnaireState
import rehab.questionnaire.RehabQuestionContent
import rehab.questionnaire.RehabQuestionnaireContent

class RehabQuestionnaireState(context: QuestionnaireContext) : QuestionnaireState(context) {

    /**
     * Each holder here uses structural equality, so writing a value equal to the current one does
     * not trigger recomposition.
     */
    private val questionnaireState: MutableState<RehabQuestionnaireContent?> =
        mutableStateOf(null, structuralEqualityPolicy())
    val feedbackViewModel: InfoDialogState = InfoDialogState()
    val answerState: ReportState = ReportState()

    private val feedbackState: MutableState<CompleteActivityInput.ReportV1Input?> =
        mutableStateOf(null, structuralEqualityPolicy())
    /**
     * The screen's Crossfade reads this to pick its form. It is public and mutable, so it can be
     * written directly as well as through setCurrentQuestion.
     */
    val currentFeedback:
        MutableState<RehabQuestionContent?> =
        mutableStateOf(null, structuralEqualityPolicy())

    override fun getQuestionnaire(): RehabQuestionnaireContent? = questionnaireState.value

    override fun getReportState(): ReportState = answerState

    override fun getInfoDialogState(): InfoDialogState = feedbackViewModel

    override fun setCurrentQuestion(questionContent: RehabQuestionContent?) {
        currentFeedback.value = questionContent
    }

    override fun setFeedbackInput(input: CompleteActivityInput.ReportV1Input) {
        feedbackState.value = input
    }

    fun getFeedbackState(): CompleteActivityInput.ReportV1Input? {
        return feedbackState.value
    }

    fun setQuestionnaire(content: RehabQuestionnaireContent?) {
        questionnaireState.value = content
    }

}
