/*
 * Colours and label text style for one nav bar button.
 */
package app.navbar2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class ButtonStyle(
    val indicatorColor:Color,
    val labelColor: Color,
    val labelStyle: TextStyle,
    val iconColor: Color
)
