/*
 * Renders the assessment screen in a Box. A scaffold holds a top bar with back and title, the
 * paged questions with an indicator, and a continue button, and the well-done view is drawn over
 * it. The system back gesture, the top-bar arrow and the button each launch the state's suspending
 * onBack or onContinue. These calls run in a coroutine scope that is tied to this composition.
 */
package assessment2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import animator.animatedBy
import loadingbutton.ButtonBase
import dimens.spacingUnit
import indicator.PageIndicator
import kotlinx.coroutines.launch
import app.ui.assessment.QuestionsView
import app.ui.assessment.WellDoneView
import app.bottomsheet.Scaffold as AppScaffold
import app.ui.assessment.AssessmentQuestionState
import app.ui.topbar.TopBar

@Composable
internal fun WorkoutAssessmentScreenView(
    viewModel: WorkoutAssessmentViewModel,
) {
    val scope = rememberCoroutineScope()
    val state = viewModel.state

    // System back goes through the same onBack path as the top-bar arrow.
    BackHandler {
        scope.launch { state.onBack() }
    }

    Box {
        // The bottom button is disabled while isLoading is true.
        AppScaffold(
            topBar = {
                TopBar.Navigation.Content(
                    onBack = { scope.launch { state.onBack() } },
                    title = state.content.title
                )
            },
            content = {
                ContentView(state)
            },
            bottomBar = {
                ButtonBase.Primary.PrimaryDefault.Button(
                    modifier = Modifier.padding(horizontal = spacingUnit * 28),
                    text = state.content.mainCtaLabel,
                    enabled = !state.isLoading.value,
                    onClick = { scope.launch { state.onContinue() } }
                )
            }
        )
        // It is placed after the scaffold in the Box, so it is drawn on top of it.
        WellDoneView(state.wellDone)
    }
}

@Composable
internal fun ContentView(state: WorkoutAssessmentScreenState) {
    val animator = state.animator

    // Keyed on a constant, so the entry animation plays once when ContentView enters composition
    // and not on every recomposition.
    LaunchedEffect(true) {
        animator.play()
    }
    // The pages slide to the question being asked.
    LaunchedEffect(state.selectedPage.value) {
        state.insets.showPage(state.selectedPage.value)
    }

    Column(modifier = Modifier.padding(horizontal = spacingUnit * 28)) {
        Spacer(Modifier.height(spacingUnit * 8))
        // pageCount comes from content.questions, the same list the cursor was built from, so both
        // hold one entry per question.
        PageIndicator(
            modifier = Modifier.animatedBy(animator, null),
            selectedPage = state.selectedPage.value,
            pageCount = state.content.questions.size
        )
        Spacer(Modifier.height(spacingUnit * 40))

        val questionsModifier = Modifier.animatedBy(animator, null)
        val items = state.questions.items
        // The cursor's items must be a List. Any other type ends the screen with an
        // IllegalStateException naming the actual class.
        if (items !is List<*>) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${items::class.simpleName} but we expect ${List::class.simpleName}"
            )
        }
        // filterIsInstance keeps only the AssessmentQuestionState entries. The screen state builds
        // only those, so none are dropped.
        QuestionsView(
            modifier = questionsModifier,
            state = state.insets,
            questionStates = items.filterIsInstance<AssessmentQuestionState>(),
        )
    }
}
