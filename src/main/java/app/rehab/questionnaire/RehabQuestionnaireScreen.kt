/*
 * Shows the rehab questionnaire question held in state.currentFeedback. It crossfades between a
 * report form for difficulty questions and an info dialog for pain questions, and shows nothing
 * when the value is null. Both submit paths go through state.submitFeedback with the caller's
 * callback. The system back button runs whatever state.backAction() returns.
 */
package app.rehab.questionnaire

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.completeactivity.CompleteActivityInput
import app.infodialog.InfoDialog
import app.report.ui.ReportForm
import rehab.questionnaire.RehabQuestionContent

@Composable
fun RehabQuestionnaireScreen(
    state: RehabQuestionnaireState,
    onFeedbackSubmitted:  (CompleteActivityInput.ReportV1Input) -> Unit
) {

    // When backAction() returns null, a back press does nothing here.
    BackHandler(onBack = { state.backAction()?.invoke() })

    Crossfade(
        targetState = state.currentFeedback.value,
        label = "Rehab Questionnaire Crossfade"
    ) {
        when (it) {

            is RehabQuestionContent.DifficultyQuestionContent -> {
                ReportForm(
                    report = state.answerState,
                    onBack = state.backAction(),
                    onReport = remember(state, onFeedbackSubmitted) {
                        {
                            // The enclosing remember is keyed on state and onFeedbackSubmitted, so
                            // this lambda keeps one identity across recompositions until either
                            // key changes.
                            state.submitFeedback(onFeedbackSubmitted)
                        }
                    }
                )
            }

            is RehabQuestionContent.PainQuestionContent -> {
                InfoDialog(
                    state = state.feedbackViewModel,
                    content = state.backAction(),
                    onSubmit = remember(state, onFeedbackSubmitted) {
                        {
                            state.submitFeedback(onFeedbackSubmitted)
                        }
                    }
                )
            }

            null -> Unit
        }
    }
}
