package app.button

import androidx.compose.runtime.Composable
import chip.ChipSize

/** A chip as the area-of-focus block calls it: its label as title, its style as buttonStyle. */
@Composable
fun ButtonChip(title: String, icon: Int, size: ChipSize, buttonStyle: ButtonStyle) =
    ButtonChip(label = title, icon = icon, size = size, style = buttonStyle)

/** A chip as the explore rows call it: its label as text. */
@Composable
fun ButtonChip(text: String, size: ChipSize, style: ButtonStyle) = ButtonChip(label = text, size = size, style = style)
