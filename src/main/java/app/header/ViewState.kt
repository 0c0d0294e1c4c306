package app.header

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import obnolia.ToggleOption
import app.ui.toggle2.ToggleState

class ViewState {
    /**
     * Held in Compose state so assigning it through setState recomposes readers; it starts null.
     */
    private var current: ToggleOption.Base? by mutableStateOf(null)

    val events = ToggleState(false)

    fun setState(value: ToggleOption.Base) {
        current = value
    }
}
