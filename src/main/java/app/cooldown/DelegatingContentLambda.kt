package app.cooldown

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.zenvetro.ContentScreen
import app.zenvetro.ZenveTroViewModel

// Shows the screen selected by screenIndex for the given view model.
internal class DelegatingContentLambda(private val viewModel: ViewModel, private val screenIndex: Int) {
    @Composable
    operator fun invoke() {
        // Index 0 requires a CoolDownExerciseDetailsViewModel and any other index a
        // ZenveTroViewModel; a mismatched pair throws ClassCastException.
        when (screenIndex) {
            0 -> {
                CoolDownExerciseDetailsScreen(viewModel as CoolDownExerciseDetailsViewModel)
            }

            else -> {
                ContentScreen(viewModel as ZenveTroViewModel)
            }
        }
    }
}
