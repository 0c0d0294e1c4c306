/*
 * Holds eight colors; Palette uses lightest, lighter, light, dark and darkest for backgrounds, and
 * lighter, light and medium for text.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object SlatePalette {
    val shade1 = Color(0xFF101824)
    val shade2 = Color(0xFF182437)
    val lightest = Color(0xFF203049)
    val lighter =  Color(0xFF283C5B)
    val light = Color(0xFF69778C)
    val medium = Color(0xFFBFC5CE)
    val dark = Color(0xFFEAECEF)
    val darkest = Color(0xFFF9F9FA)
}
