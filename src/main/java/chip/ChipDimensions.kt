package chip

import androidx.compose.ui.unit.dp

/**
 * These are plain Floats; the caller picks the unit they are read in.
 */
val chipIconSize = 24f
val chipMinWidth = 80f

/** The chip measures in dp, as the chip composables read them. */
object ChipDimensions {
    val chipMinWidth = chip.chipMinWidth.dp
    val chipCornerRadius = 12.dp
    val cornerRadius = chipCornerRadius
    val minHeight = 40.dp
}
