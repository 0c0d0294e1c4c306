/*
 * Supplies the navigation content for workout details. It reads the required routine id and the
 * optional activity date key from the back stack entry's bundle. It then obtains a view model
 * built from them and shows the themed details screen.
 */
package app.workout.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.startup2.ViewModelFactory
import app.theme2.AppTheme
import navargs.getBundleStringOrNull
import navargs.requireBundleString

internal val WorkoutDetailsComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backstackEntry ->

        val workoutRoutineId: String =
            backstackEntry.requireBundleString("workoutRoutineId")
        val activityDateKey: String? = backstackEntry.getBundleStringOrNull(key = "activityDateKey")
        val createViewModel: () -> WorkoutDetailsScreenViewModel = remember(workoutRoutineId, activityDateKey) {
            {
                // The factory lambda is remembered on both arguments. viewModel only uses the
                // factory when no view model exists yet for this entry, so recomposition reuses
                // the existing one.
                WorkoutDetailsScreenViewModel(workoutRoutineId, activityDateKey)
            }
        }
        val viewModel: WorkoutDetailsScreenViewModel =
            viewModel(factory = ViewModelFactory(createViewModel))
        AppTheme {
            WorkoutDetailsScreen(viewModel)
        }
    }
