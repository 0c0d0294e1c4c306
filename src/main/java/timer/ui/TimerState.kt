/*
 * Holds a timer's Compose-observed visibility and label, with the label starting at "3".
 */
package timer.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TimerState {
    val maxTicks: Int = 3
    val timer = TimerState2(3)
    var visible by mutableStateOf(true)
    var label by mutableStateOf(3.toString())
}
