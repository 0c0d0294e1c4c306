/*
 * Pairs the swatch's background fill with the tint drawn over its image.
 */
package app.bottomsheet

import androidx.compose.ui.graphics.Color

class SelectorColors(
    val backgroundColor: Color,
    val tintColor: Color,
) {
    companion object
}
