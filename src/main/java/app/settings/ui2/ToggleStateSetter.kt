/*
 * Stores each new toggle value into the state first, then forwards the same value to onChanged.
 */
package app.settings.ui2

import androidx.compose.runtime.MutableState

class ToggleStateSetter(private val onChanged: (Boolean) -> Unit, private val state: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
        onChanged(value)
    }
}
