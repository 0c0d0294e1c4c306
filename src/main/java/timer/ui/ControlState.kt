/*
 * Holds the main control event and a playing flag as Compose state, so composables that read
 * either one recompose when it changes.
 */
package timer.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import timer.controls.ExerciseEvent

class ControlState(
    initialMainControl: ExerciseEvent,
) {
    var mainControl: ExerciseEvent by mutableStateOf(initialMainControl)

    var playing by mutableStateOf(false)

    fun isPlaying() = playing

    /** The same fields, set as the exercise states set them. */
    @JvmName("updateMainControl")
    fun setMainControl(control: ExerciseEvent) { mainControl = control }

    /**
     * The JVM names are changed because the property setters already compile to setMainControl and
     * setPlaying, and those names would clash.
     */
    @JvmName("updatePlaying")
    fun setPlaying(isPlaying: Boolean) { playing = isPlaying }
}
