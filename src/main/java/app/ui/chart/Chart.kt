package app.ui.chart

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import app.measure.MeasurementFormatter
import app.theme2.LocalPalette

/** A value drawn large, such as the time gone in a split; it shows once a value is set. */
class ChartState : MeasurementFormatter() {
    val text = mutableStateOf("")

    override fun show(text: String) {
        this.text.value = text
    }
}

class ChartStyle(val textStyle: TextStyle) {
    companion object {
        fun create(textStyle: TextStyle) = ChartStyle(textStyle)
    }
}

@Composable
fun Chart(state: ChartState, style: ChartStyle) =
    Text(state.text.value, color = LocalPalette.current.text.primary, style = style.textStyle)
