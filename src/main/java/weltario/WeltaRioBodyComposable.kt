/*
 * Adapts a WorkoutStepHeaderContent into a composable lambda that draws it as WeltaRioProgress.
 */
package weltario

import androidx.compose.runtime.Composable
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepHeaderContent

class WeltaRioBodyComposable(private val state: WorkoutStepHeaderContent):@Composable () -> Unit {
    @Composable
    override fun invoke() {
        WeltaRioProgress(state = state)
    }
}
