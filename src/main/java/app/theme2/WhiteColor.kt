/*
 * Holds eight fixed opaque colors; Palette passes white as the sixth background color and the
 * fourth text color.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object WhiteColor {
    val shade1 = Color(0xFF000000)
    val shade2 = Color(0xFF333333)
    val shade3 = Color(0xFF666666)
    val shade4 = Color(0xFF808080)
    val shade5 = Color(0xFFB3B3B3)
    val shade6 = Color(0xFFE6E6E6)
    val shade7 = Color(0xFFFBFBFB)
    val white = Color(0xFFFFFFFF)
}
