package app.ui.layout2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

// Vertical placement of the leading, content and trailing panes of a ThreePaneArrangement.
data class VerticalArrangement(
    val leading: Arrangement.Vertical = Arrangement.Center,
    val content: Arrangement.Vertical = Arrangement.Center,
    val trailing: Arrangement.Vertical = Arrangement.Center
)

/** Where a pane sits in its row: Top and Bottom keep to that edge, any other arrangement centres. */
internal fun Arrangement.Vertical.toAlignment(): Alignment.Vertical = when (this) {
    Arrangement.Top -> Alignment.Top
    Arrangement.Bottom -> Alignment.Bottom
    else -> Alignment.CenterVertically
}

/** Every pane of the row arranged by [verticalArrangement]. */
fun VerticalArrangement(verticalArrangement: Arrangement.Vertical) =
    VerticalArrangement(leading = verticalArrangement, content = verticalArrangement, trailing = verticalArrangement)
