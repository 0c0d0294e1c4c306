/*
 * Extends the shared notifications block state with a Compose state that holds the notifications
 * settings item. The state is null until setViewState is first called, and each write there lets
 * composables reading it recompose.
 */
package app.screen.state

import androidx.compose.runtime.mutableStateOf
import app.settings.blocks.NotificationsBlockStateContext
import app.settings.blocks.SharedNotificationsBlockState
import app.viewstate.ScreenScope
import obnolia.SettingsItem.ActionSettingsItem.NotificationsSettingsItem

class ScreenStateHolder(
        screenScope: ScreenScope,
        context: NotificationsBlockStateContext,
) : SharedNotificationsBlockState(screenScope, context) {
    val state = mutableStateOf<NotificationsSettingsItem?>(null)

    fun setViewState(viewState: NotificationsSettingsItem) {
        this.state.value = viewState
    }
}
