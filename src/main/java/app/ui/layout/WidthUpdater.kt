package app.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

// Stores the measured width, converted to dp, in the given state.
class WidthUpdater(
    private val density: Density,
    private val widthState: MutableState<Dp>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        val widthPx = size.width
        // Pixels become dp through the given density, so 300 px at density 2.0 stores 150.dp.
        val widthDp = with(density) { widthPx.toDp() }
        widthState.value = widthDp
    }
}
