package L

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the NavigateNext icon, built on first use, as the shrinker renamed it. */
object b_2 {
    var a: ImageVector? = null
}
