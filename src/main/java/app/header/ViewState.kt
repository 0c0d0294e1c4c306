/*
 * Holds the chosen toggle option as observable Compose state, starting as null, next to a
 * ToggleState begun with false.
 */
package app.header

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import obnolia.ToggleOption
import app.ui.toggle2.ToggleState

class ViewState {
    val state = mutableStateOf<ToggleOption.ToggleOptionBase?>(null)

    val events = ToggleState(false)

    /**
     * Takes only non-null options, so this method cannot clear the state back to null.
     */
    fun setState(value: ToggleOption.ToggleOptionBase) {
        state.value = value
    }
}
