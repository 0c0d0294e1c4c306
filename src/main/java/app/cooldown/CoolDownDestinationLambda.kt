/*
 * Supplies the navigation content for the cool-down details route. It reads the exercise id
 * argument, gets the view model through a lambda factory, and renders screen index 0 inside the
 * app theme.
 */
package app.cooldown

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString as getStringArgument
import app.theme2.AppTheme as ScreenContainer
import app.viewmodel.LambdaViewModelFactory

object CoolDownDestinationLambda {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val coolDownExerciseId: String = backStackEntry.getStringArgument("coolDownExerciseId")
        val viewModel: CoolDownExerciseDetailsViewModel = viewModel(
            factory = LambdaViewModelFactory {
                // The factory runs only when no view model of this type is already stored for this
                // back-stack entry.
                CoolDownExerciseDetailsViewModel(coolDownExerciseId)
            }
        )
        ScreenContainer {
            // Index 0 selects CoolDownExerciseDetailsScreen, which matches the view model type
            // built above.
            DelegatingContentLambda(viewModel, 0)()
        }
    }
}
