/*
 * Stores each string the formatter shows in Compose state, which Label reads to redraw.
 */
package app.ui.label

import androidx.compose.runtime.mutableStateOf
import app.measure.MeasurementFormatter

class LabelState: MeasurementFormatter() {
    val text = mutableStateOf("")

    override fun show(s: String) {
        text.value = s
    }
}
