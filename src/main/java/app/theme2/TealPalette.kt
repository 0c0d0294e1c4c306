/*
 * Holds eight fixed opaque colors; Palette feeds lightTeal, mediumTeal and darkTeal into the
 * default scheme's error role.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object TealPalette {
    val shade1 = Color(0xFF5E2625)
    val shade2 = Color(0xFF8D3A38)
    val lightTeal =Color(0xFFBC4D4A)
    val mediumTeal = Color(0xFFEB605D)
    val shade5 = Color(0xFFF1908E)
    val shade6 = Color(0xFFF9CFCE)
    val darkTeal = Color(0xFFFDEFEF)
    val shade8 = Color(0xFFFEFAFA)
}
