/*
 * Holds eight fixed opaque colors; Palette passes neutral1 through neutral5, in that order, as the
 * primary action colors of the default scheme.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object NeutralPalette {
    val shade1 = Color(0xFF004246)
    val shade2 = Color(0xFF006369)
    val neutral1 =  Color(0xFF00838C)          // Neutral 1
    val neutral2 =  Color(0xFF00A4AF)          // Neutral 2
    val neutral3 =  Color(0xFF4DBFC7)          // Neutral 3
    val neutral4 =   Color(0xFFB3E4E7)          // Neutral 4
     val neutral5 =  Color(0xFFE6F6F7)         // Neutral 5
    val shade8 = Color(0xFFF7FCFD)
}
