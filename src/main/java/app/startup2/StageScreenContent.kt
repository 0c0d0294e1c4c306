/*
 * Renders the complete-stage screen for a back stack entry. It reads stageId and
 * showRecommendation from the entry's arguments, gets or creates a StageViewModel linked to the
 * shared MainActivityViewModel, and shows the screen inside Theme.
 */
package app.startup2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import completestage.CompleteStageScreen
import completestage.StageViewModel
import navargs.requireBundleString
import ui.theme.Theme

class StageScreenContent(private val mainViewModel: MainActivityViewModel) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val stageId = backStackEntry.requireBundleString(
            key = "stageId",
        )
        // The flag arrives as a string. toBoolean gives true only for "true" in any letter case,
        // and any other text becomes false.
        val showRecommendation = backStackEntry.requireBundleString(
            key = "showRecommendation",
        ).toBoolean()
        // Built with the stageId from the first composition in the current ViewModelStoreOwner.
        // Later compositions with that owner get the existing instance back.
        val viewModel: StageViewModel = viewModel {
            StageViewModel(
                stageId = stageId,
                mainViewModel = mainViewModel,
            )
        }

        Theme {
            CompleteStageScreen.CompleteTelvaVio(viewModel, showRecommendation)
        }
    }
}
