package app.ui.assessment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import app.ui.modifiers.container
import app.workout.assessment.WorkoutAssessmentAnswer
import kotlin.math.roundToInt

@Composable
internal fun QuestionsView(
    modifier: Modifier,
    state: QuestionsPagerState,
    questionStates: List<AssessmentQuestionState>,
    onAnswerSelection: (WorkoutAssessmentAnswer) -> Unit = {}
) {
    // Every page gets the full incoming constraints, and the layout takes the maximum width and
    // height.
    Layout(
        content = {
            questionStates.forEach { item ->
                AssessmentQuestionContentView(item, onAnswerSelection)
            }
        },
        modifier = modifier.container()
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // As tall as the tallest page, as a scrolling screen gives no maximum height.
        layout(constraints.maxWidth, placeables.maxOfOrNull { it.height } ?: 0) {
            // Each question fills one page; the animated position shifts all pages horizontally
            placeables.forEachIndexed { index, placeable ->
                // Pages sit side by side at (position + index) * width; with width 400 and
                // position -1.0, page 1 lands at x 0 and page 0 at -400.
                placeable.place(
                    ((state.position.value + index) * placeable.width).roundToInt(),
                    0
                )
            }
        }
    }
}
