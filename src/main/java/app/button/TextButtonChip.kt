package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chip.ChipSize

/** A small chip with [buttonText], as the pain question names its answers. */
@Composable
fun ButtonChip(modifier: Modifier = Modifier, buttonText: String, size: ChipSize.ChipSizeSmall.Companion, buttonStyle: ButtonStyle) =
    ButtonChip(modifier, label = buttonText, size = size.Small, style = buttonStyle)
