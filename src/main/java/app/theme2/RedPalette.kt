/*
 * Holds eight fixed opaque colors; Palette feeds lightRed, mediumRed and darkRed into the default
 * scheme's success role.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object RedPalette {
    val shade1 = Color(0xFF244F30)
    val shade2 = Color(0xFF377648)
    val lightRed = Color(0xFF499E60)
    val mediumRed = Color(0xFF5BC578)
    val shade5 = Color(0xFF8CD6A1)
    val shade6 = Color(0xFFCEEED7)
    val darkRed =  Color(0xFFEFF9F2)
    val shade8 = Color(0xFFFAFDFB)
}
