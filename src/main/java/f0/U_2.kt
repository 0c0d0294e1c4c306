package f0

import androidx.compose.ui.graphics.Color

/** Compose's Color as the shrinker renamed it: the named colours the app's code reads. */
object U_2 {
    val b = Color.Black
    val c = Color.LightGray
    val d = Color.White
    val g = Color.Transparent
    val h = Color.Unspecified
}
