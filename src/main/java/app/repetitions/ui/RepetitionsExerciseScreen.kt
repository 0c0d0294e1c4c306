/*
 * Composable screen that wraps the current step's view in a Box animated through the steps'
 * animator scope, passing the rest-step completion callback through unchanged.
 */
package app.repetitions.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import animator.animatedModifier

@Composable
fun RepetitionsExerciseScreen(
    modifier: Modifier = Modifier,
    state: RepetitionsExerciseSteps,
    onCompleteRestStep: () -> Unit,
) {
    Box(modifier = modifier.animatedModifier(state.scope, null)) {
        RepetitionsStepView(
            state = state.currentStep,
            onCompleteRestStep = onCompleteRestStep
        )
    }
}
