package timer.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import timer.controls.ExerciseEvent

class ControlState(
    initialMainControl: ExerciseEvent,
) {
    /**
     * Both fields are Compose state, so writing them recomposes readers.
     */
    var mainControl: ExerciseEvent by mutableStateOf(initialMainControl)

    var playing by mutableStateOf(false)

    fun isPlaying() = playing
}
