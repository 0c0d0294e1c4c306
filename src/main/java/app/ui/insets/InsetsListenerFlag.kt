package app.ui.insets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A screen's flag held in Compose state, as the running session's trash can reads it: shown while
 * [state] is true. (The window-inset listener that shares this name in InsetsListener.kt is
 * AppCompat's shrunk code and stays out of the build.)
 */
class InsetsListener(@Suppress("UNUSED_PARAMETER") cycleId: Int) {
    var state: Any? = mutableStateOf(false)

    @Suppress("UNCHECKED_CAST")
    fun setStateValue(value: Boolean) {
        (state as MutableState<Boolean>).value = value
    }
}
