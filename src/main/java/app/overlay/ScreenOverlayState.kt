package app.overlay

import app.header.ViewState
import app.settings.blocks.AlertsBlockState
import app.settings.blocks.AlertsBlockStateContext
import app.viewstate.ScreenScope
import androidx.compose.runtime.mutableStateOf
import obnolia.SettingsItem.SubtitledSettingsItem.AlertsSettingsItem

/**
 * Screen state holder for the Overlay block.
 *
 * Holds the dialog display state and two ViewState instances.
 */
class ScreenOverlayState(
    screenScope: ScreenScope,
    context: AlertsBlockStateContext
) : AlertsBlockState(screenScope, context) {
    /**
     * Starts as null. Writes through setDialogState go into Compose state, so composables reading
     * dialogState recompose.
     */
    val dialogState = mutableStateOf<AlertsSettingsItem?>(null)

    /**
     * Each holder creates its own two ViewState instances, and they live as long as the holder.
     */
    val firstCache = ViewState()
    val secondCache = ViewState()

    fun setDialogState(state: AlertsSettingsItem?) {
        dialogState.value = state
    }
}
