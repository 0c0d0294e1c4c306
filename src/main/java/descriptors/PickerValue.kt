/*
 * Holds one of two kinds of value chosen by the constructor used, with kind recording which one.
 */
package descriptors

import androidx.compose.material3.TimePickerState as T0_2
import app.notification2.PickedTime

// Kind 0 holds a plain string, kind 1 a time picker state.
class PickerValue {

    val kind: Int
    val value: Any

    constructor(skippedTutorial: String) {
        kind = 0
        value = skippedTutorial
    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    constructor(initialPickedTime: PickedTime) {
        kind = 1
        // The picked hour and minute seed a TimePickerState in 12-hour mode.
        value = T0_2(initialPickedTime.hour, initialPickedTime.minute, false)
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 1, toString falls back to the default object text rather than describing
            // the picker state.
            0 -> value as String
            else -> super.toString()
        }
    }
}
