/*
 * Places an icon beside its text in a full-width row padded 12dp. The horizontal placement is
 * taken from an IconTextRowArrangement as is, and its vertical arrangement is turned into the
 * row's vertical alignment.
 */
package app.ui.row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** How an icon row places its parts: [horizontal] along the row, [vertical] across it. */
class IconTextRowArrangement(val horizontal: Arrangement.Horizontal, val vertical: Arrangement.Vertical)

/**
 * Row takes an alignment, not an arrangement, so Center maps to CenterVertically and Bottom to
 * Bottom. Top, SpaceBetween or any other arrangement falls back to Top.
 */
private fun Arrangement.Vertical.toRowAlignment(): Alignment.Vertical = when (this) {
    Arrangement.Center -> Alignment.CenterVertically
    Arrangement.Bottom -> Alignment.Bottom
    else -> Alignment.Top
}

/** An icon beside its text. */
@Composable
fun IconTextRow(icon: @Composable () -> Unit, content: @Composable () -> Unit, arrangement: IconTextRowArrangement) =
    Row(
        Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = arrangement.horizontal,
        verticalAlignment = arrangement.vertical.toRowAlignment()
    ) {
        icon()
        Spacer(Modifier.width(8.dp))
        content()
    }
