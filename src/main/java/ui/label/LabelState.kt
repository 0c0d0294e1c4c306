/*
 * Pairs the value state from app.ui.label, imported under an alias because it shares this class's
 * name, with an observable label string; update sets both together.
 */
package ui.label

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.measure.MeasurementValue
import app.measure.update
import app.ui.label.LabelState as ContentState

class LabelState {

  val content = ContentState()
  var label by mutableStateOf("")

  fun update(content: MeasurementValue, label: String) {
    this.content.update(content)
    this.label = label
  }
}
