/*
 * Reads the activityId argument, builds a factory for it and passes the resulting
 * TalveNorViewModel to TalveNorScreen.
 */
package talvenor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.architecture.viewModel
import navargs.requireBundleString

@Composable
internal fun TalveNorContent(
    navBackStackEntry: NavBackStackEntry,
) {
    val activityId = navBackStackEntry.requireBundleString(
        "activityId",
    )
    // Keyed on activityId, so a new id gets a new factory rather than one bound to the old id.
    val viewModelFactory = remember(key1 = activityId) {
        TalveNorViewModelFactory(activityId = activityId)
    }
    val viewModel = viewModel<TalveNorViewModel>(
        true,
        factory = viewModelFactory,
    )
    TalveNorScreen(
        viewModel = viewModel,
    )
}
