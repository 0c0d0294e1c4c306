package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.components.heightScale
import ui.components.widthScale

/** The screen's width and height against the reference screen, as layouts scale their sizes. */
@Composable
fun horizontalScale(): Float = widthScale()

@Composable
fun verticalScale(): Float = heightScale()

/** These dp scaled with the screen width. */
val Int.WScale: Dp
    @Composable get() = (this * widthScale()).dp

/** The height of the navigation bar below the content plus [additional], and at least [minimum]. */
@Composable
fun bottomInsetHeight(additional: Dp, minimum: Dp): Dp {
    val inset = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
    return maxOf(inset + additional, minimum)
}

/** The padding around the panes of a three-pane row: [all] dp on every side. */
fun threePaneContentPadding(all: Int): PaddingValues = PaddingValues(all.dp)
