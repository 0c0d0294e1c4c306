package app.promo

import androidx.compose.runtime.Composable
import app.settings3.ContentLayout
import app.settings3.SettingsState

/** The body of a home tab page: page 2 is the activities tab's blocks under its header. */
fun PageLambda(page: Int, state: SettingsState): @Composable () -> Unit = {
    if (page == 2) ContentLayout(state.sheet, state.activities, state.items, state.actions)
}
