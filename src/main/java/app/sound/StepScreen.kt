/*
 * Draws the current step of a StepsState in a top-start Box whose modifier is animated by the
 * state's step animator.
 */
package app.sound

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import animator.animatedModifier

@Composable
fun StepScreen(
    modifier: Modifier = Modifier,
    state: StepsState,
    onCompleteStep: () -> Unit,
) {
    val animatedModifier =
        modifier.animatedModifier(state.stepProvider, null)
    Box(
        modifier = animatedModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Completion is only reported through onCompleteStep; nothing here changes currentStep.
        holdStepView(state.currentStep, onCompleteStep)
    }
}
