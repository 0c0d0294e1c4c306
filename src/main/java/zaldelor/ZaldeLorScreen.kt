/*
 * Sets dark status-bar icons and places the back-navigating top bar. It renders WorkoutScreen only
 * once the view model's uiState is non-null, so the body stays empty while loading.
 */
package zaldelor

import androidx.compose.runtime.Composable
import app.bottomsheet.Scaffold
import ui.theme.SetStatusBarColor
import workout.details.action.WorkoutScreen

@Composable
fun ZaldeLorScreen(viewModel: ZaldeLorScreenViewModel) {
    SetStatusBarColor(darkIcons = true)
    Scaffold(
        topBar = ZaldeLorComposables.contentLambda,
        content = {
            val uiState = viewModel.uiState.value
            if (uiState != null) {
                WorkoutScreen(uiState)
            }
        }
    )
}
