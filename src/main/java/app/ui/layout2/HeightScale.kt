package app.ui.layout2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ui.components.ScreenScale

/** One dp scaled with the screen height: `heightScale() * 24` is 24 dp on the reference screen. */
@Composable
fun heightScale(): Dp = ScreenScale.heightScale
