/*
 * Renders the workout details scaffold with a back top bar and dark status bar icons. It shows the
 * workout content only once the view model's loaded details are present.
 */
package app.workout.details

import androidx.compose.runtime.Composable
import app.bottomsheet.Scaffold
import ui.theme.SetStatusBarColor
import workout.details.action.WorkoutScreen
import workoutdetails.WorkoutDetailsContent

@Composable
internal fun WorkoutDetailsScreen(viewModel: WorkoutDetailsScreenViewModel) {
    SetStatusBarColor(
        darkIcons = true,
    )
    Scaffold(
        topBar = ComposableSingletons.contentLambda,
        content = {
            val detailsState: WorkoutDetailsContent? =
                viewModel.workoutDetailsState.value
            // Nothing is shown until the details have been loaded
            if (detailsState != null) {
                // The date key is passed on in its raw string form, not parsed.
                WorkoutScreen(detailsState, viewModel.activityDateKey)
            }
        }
    )
}
