package settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.components.heightScale
import ui.components.widthScale

/** [size] dp scaled with the screen: with its width when [horizontal], else with its height. */
@Composable
fun relativeSize(size: Int, horizontal: Boolean): Dp =
    (size * if (horizontal) widthScale() else heightScale()).dp

/** A gap of [dY] scaled dp: across when [centered] (between items of a row), else down. */
@Composable
fun applyRelativeSize(dY: Int, centered: Boolean, primary: Modifier) =
    Spacer(if (centered) primary.width(relativeSize(dY, true)) else primary.height(relativeSize(dY, false)))
