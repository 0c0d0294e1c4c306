/*
 * Draws the garreRo screen: a scaffold with the dismissing top bar and, once the view model has
 * loaded the trial, the teaser content wired to the view model's action handler.
 */
package garrero

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.bottomsheet.Scaffold
import app.screens.renderContent as TrialTeaserContent
import ui.theme.SetStatusBarColor

@Composable
fun GarreRoScreen(
    viewModel: GarreRoScreenViewModel
) {
    // Reading state.value here makes this composable recompose when loading finishes.
    val trial = viewModel.state.value
    val context = LocalContext.current
    val onAction = viewModel.actionHandler(context)
    SetStatusBarColor(shouldDarkenIcons = true)
    Scaffold(
        topBar = GarreRoComposables.content,
        content = {
            if (trial != null) {
                TrialTeaserContent(trial, onAction, trial.agreement)
            }
        }
    )
}
