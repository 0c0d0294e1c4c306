/*
 * Pairs the background and text colours a chip is drawn with.
 */
package chip

import androidx.compose.ui.graphics.Color

data class ChipStyle(
    val backgroundColor: Color,
    val textColor: Color
)
