/*
 * Stacks the navigation content under the activity-wide overlays (loading state, notification
 * panel, confirm dialog) in one Box, all driven by MainActivityViewModel.
 */
package app.startup2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.loading.LoadingStateView
import app.notificationpanel.animatedPanel
import app.dialog.ConfirmDialog

@Composable
fun ScaffoldContent(
    content: @Composable () -> Unit, parentViewModel: MainActivityViewModel
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Box draws later children on top, so these overlays cover the current screen.
        content()
        LoadingStateView(parentViewModel.loadingState)
        animatedPanel(manager = parentViewModel.notificationManager)
        ConfirmDialog(state = parentViewModel.promoCodes)
    }
}
