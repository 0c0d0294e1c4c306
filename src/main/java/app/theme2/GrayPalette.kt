/*
 * Holds eight colors; Palette passes gray1 through gray5, in that order, as the secondary action
 * colors and gray4 as the border color.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object GrayPalette {
    val shade1 = Color(0xFF19355F)
    val shade2 = Color(0xFF25508F)
    val gray1 = Color(0xFF326ABE)           // Gray 1
    val gray2 =Color(0xFF3E85EE)            // Gray 2
    val gray3 = Color(0xFF78AAF3)           // Gray 3
    val gray4 =  Color(0xFFC5DAFA)           // Gray 4
    val gray5 = Color(0xFFECF3FD)            // Gray 5
    val shade8 = Color(0xFFF9FBFE)
}
