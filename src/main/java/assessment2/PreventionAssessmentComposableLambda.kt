/*
 * Builds the navigation entry's screen by reading the required routineId argument from the
 * back-stack entry and showing the assessment screen inside the app theme.
 */
package assessment2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.theme2.AppTheme

val PreventionAssessmentComposableLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backstackEntry ->
        val routineId = backstackEntry.requireBundleString("routineId")
        AppTheme {
            // The factory runs only when no view model is stored for this entry yet, so routineId
            // is used once per entry.
            val viewModel = viewModel { WorkoutAssessmentViewModel(routineId) }
            WorkoutAssessmentScreenView(viewModel = viewModel)
        }
    }
