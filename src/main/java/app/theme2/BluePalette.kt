/*
 * Holds eight fixed opaque colors; Palette feeds lightBlue, mediumBlue and darkBlue into the
 * default scheme's complementary2 role.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object BluePalette {
    val shade1 = Color(0xFF322A52)
    val shade2 = Color(0xFF4C407C)
    val lightBlue = Color(0xFF6555A5)
    val mediumBlue = Color(0xFF7E6ACE)
    val shade5 = Color(0xFFA597DD)
    val darkBlue = Color(0xFFD8D2F0)
    val shade7 = Color(0xFFF2F0FA)
    val shade8 = Color(0xFFFBFBFE)
}
