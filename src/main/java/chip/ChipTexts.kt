package chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A chip's label with its colour named color and its style named style. */
@Composable
fun ChipLabel(text: String, color: Color, style: TextStyle, modifier: Modifier = Modifier) =
    ChipLabel(modifier = modifier, text = text, textColor = color, textStyle = style)

/** A chip's label with its icon, the icon named icon and the size named size. */
@Composable
fun ChipRow(label: String, icon: Int, color: Color, size: ChipSize, modifier: Modifier = Modifier) =
    ChipRow(modifier = modifier, label = label, index = icon, color = color, chipSize = size)
