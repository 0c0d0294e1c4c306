/*
 * Saves only the checked flag, which ToggleStateCreator later reads back.
 */
package app.ui.toggle2

import androidx.compose.runtime.saveable.SaverScope

internal object ToggleStateSaver : (SaverScope, ToggleState) -> Any? {
    override fun invoke(scope: SaverScope, state: ToggleState) = state.checked
}
