/*
 * Supplies the navigation graph content for the exercise details destination. It reads the
 * required exercise id and the optional date and routine id from the back stack entry. It wraps
 * them in a factory, gets a WorkoutExerciseDetailsViewModel from the current ViewModelStoreOwner,
 * and draws ExerciseDetailsScreen inside AppTheme.
 */
package exercisedetails.workout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.getBundleStringOrNull
import navargs.requireBundleString
import app.theme2.AppTheme
import app.startup2.ViewModelFactory

object ExerciseDetailsNavGraphContent {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
        val exerciseId = backstackEntry.requireBundleString("workoutExerciseId")
        val workoutRoutineId = backstackEntry.getBundleStringOrNull("workoutRoutineId")
        val activityDate = backstackEntry.getBundleStringOrNull("activityDate")
        val createViewModel = remember(activityDate, exerciseId, workoutRoutineId) {
            ExerciseDetailsViewModelFactory(activityDate, exerciseId, workoutRoutineId)
        }
        val factory = ViewModelFactory(createViewModel)
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel = viewModel(
            WorkoutExerciseDetailsViewModel::class,
            viewModelStoreOwner,
            null,
            factory,
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
        )
        AppTheme {
            ExerciseDetailsScreen(viewModel)
        }
    }
}
