/*
 * Holds eight fixed opaque colors; Palette feeds lightGreen, mediumGreen and darkGreen into the
 * default scheme's complementary1 role.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object GreenPalette {
    val shade1 = Color(0xFF623A24)
    val shade2 = Color(0xFF945737)
    val lightGreen = Color(0xFFC57449)
    val mediumGreen = Color(0xFFF6915B)
    val shade5 = Color(0xFFF9B28C)
    val shade6 = Color(0xFFFCDECE)
    val darkGreen = Color(0xFFFDE9DE)
    val shade8 = Color(0xFFFFFCFA)
}
