/*
 * Holds the background and text colors that Tag.Content picks for each style.
 */
package app.ui.tag

import androidx.compose.ui.graphics.Color

data class TagColors(
    val backgroundColor: Color,
    val textColor: Color,
)
