package app.ui.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.components.heightScale
import ui.components.widthScale

/** Fixed sizes of the app's frame. */
object Dimens {
    /** The height of the bottom navigation bar, kept free below the content. */
    val bottomBarHeight: Dp = 56.dp
}

/** The screen's height scale, as sizes are multiplied by it. */
@Composable
fun dimensionScale(): Float = heightScale()

/** These dp scaled with the screen height. */
val Int.scaledHeight: Dp
    @Composable get() = (this * heightScale()).dp

/** These dp scaled with the screen width. */
val Int.scaledWidth: Dp
    @Composable get() = (this * widthScale()).dp
