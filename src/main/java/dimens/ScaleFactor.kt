package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.components.heightScale

/** The screen's scale against the reference screen: sizes are multiplied by it. */
@Composable
fun scaleFactor(): Float = heightScale()

/** One dp scaled with the screen: `spacingUnit * 24` is 24 dp on the reference screen. */
val spacingUnit: Dp
    @Composable get() = heightScale().dp

@Composable
fun spacingUnit(): Dp = spacingUnit
