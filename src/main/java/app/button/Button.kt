package app.button

import androidx.compose.runtime.Composable
import chip.ChipSize

/** A chip button with [text], as the mobility card calls it. */
@Composable
fun Button(text: String, style: ButtonStyle, size: ChipSize) = ButtonChip(label = text, size = size, style = style)
