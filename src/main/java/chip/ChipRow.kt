/*
 * Lays out a chip's label followed by its icon in one vertically centred row, with a short
 * overload that maps the chips' parameter names onto the full one.
 */
package chip

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.DimensionSpec
import app.ui2.styledSurface
import androidx.compose.ui.graphics.Color

@Composable
fun ChipRow(
    modifier: Modifier = Modifier,
    label: String,
    index: Int,
    color: Color,
    chipSize: ChipSize
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 with fill false lets the label shrink to leave room for the icon without
        // stretching when it is short, so a long label is ellipsised instead of pushing the icon
        // out.
        ChipLabel(
            Modifier.weight(1f, fill = false),
            label,
            color,
            chipSize.textStyle()
        )
        Spacer(Modifier.width(4.dp))
        // The icon gets a fixed size of chipSize.size in dp, for example 16 dp for the large size,
        // and uses the same colour as the label.
        styledSurface(index = index, color = color, dimension = DimensionSpec.FixedSize(chipSize.size.dp))
    }
}

/** A label followed by its icon, as the chips call it. */
@Composable
fun ChipRow(label: String, icon: Int, color: Color, size: ChipSize) =
    ChipRow(label = label, index = icon, color = color, chipSize = size)
