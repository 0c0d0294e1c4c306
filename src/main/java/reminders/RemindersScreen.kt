/*
 * Reads the view model's Compose state, so it recomposes once loading assigns it; until then only
 * the status bar color is set.
 */
package reminders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.Scaffold
import app.reminders2.ReminderScreen as showReminderSettings
import app.ui.topbar.BackTopBar
import ui.components.widthScale
import ui.theme.SetStatusBarColor

/**
 * Reminders screen: a top bar with back navigation above the
 * reminder settings.
 */
@Composable
fun RemindersScreen(viewModel: RemindersViewModel) {
    // Runs on every composition, even before the state is loaded.
    SetStatusBarColor(darkIcons = false)
    val state = viewModel.state.value
    if (state != null) {
        Scaffold(
            topBar = {
                BackTopBar(
                    onBack = BackClickHandler(viewModel),
                    title = state.title,
                )
            },
            content = {
                Column(
                    modifier = Modifier.padding(horizontal = (widthScale() * 28).dp)
                ) {
                    // The 36 dp top gap is fixed, while the horizontal padding above scales as
                    // widthScale() times 28.
                    Spacer(Modifier.height(36.dp))
                    // Settings render from the state's presenter, created once per RemindersState.
                    showReminderSettings(state.presenter)
                }
            }
        )
    }
}
