/*
 * Holds eight fixed opaque colors; Palette feeds lightYellow, mediumYellow and darkYellow into the
 * default scheme's warning role.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object YellowPalette {
    val shade1 = Color(0xFF665534)
    val shade2 = Color(0xFF997F4D)
    val lightYellow = Color(0xFFCCAA67)
    val mediumYellow =Color(0xFFFFD481)
    val shade5 = Color(0xFFFFE1A7)
    val darkYellow =  Color(0xFFFFF2D9)
    val shade7 = Color(0xFFFFFBF2)
    val shade8 = Color(0xFFFFFEFB)
}
