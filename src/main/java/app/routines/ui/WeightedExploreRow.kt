/*
 * Places a large enabled ButtonChip at the end of a row and calls onExplore when the chip is
 * clicked.
 */
package app.routines.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.button.ButtonChip
import app.button.ButtonStyle
import chip.ChipSize

object WeightedExploreRow {
    @Composable
    fun ExploreRow(label: String, onExplore: () -> Unit) {
        Row {
            // The weighted spacer takes all free width, so the chip sits at the right end.
            Spacer(Modifier.weight(1f))
            // Keyed on onExplore, the click lambda stays the same across recompositions until the
            // callback changes.
            val onClick = remember(onExplore) { { onExplore() } }
            ButtonChip(text = label, size = ChipSize.Large, style = ButtonStyle.Enabled(onClick))
        }
    }
}
