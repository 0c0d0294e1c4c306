/*
 * Navigation content for the warm-up details route: takes the exercise id from the back stack
 * entry and shows its details screen inside the app theme.
 */
package warmup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.theme2.AppTheme as ScreenWrapper
import app.startup2.ViewModelFactory

internal val WarmUpComposableDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val warmUpExerciseId = backStackEntry.requireBundleString("warmUpExerciseId")
        val viewModelFactory =
            remember(warmUpExerciseId) { { WarmUpExerciseDetailsViewModel(exerciseId = warmUpExerciseId) } }

        val viewModel: WarmUpExerciseDetailsViewModel =
            viewModel(factory = ViewModelFactory(viewModelFactory))
        ScreenWrapper {
            ExerciseDetailsScreen(viewModel = viewModel)
        }
    }
