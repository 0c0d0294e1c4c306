package app.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ui.components.heightScale
import ui.components.widthScale

/** [value] scaled to the screen's height. */
@Composable
fun scaled(value: Dp): Dp = value * heightScale()

/** [value] scaled to the screen's width. */
@Composable
fun scaledHorizontally(value: Dp): Dp = value * widthScale()
