package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The screen scales of ScreenScale.kt under the other names screens call them by: factors,
// one scaled dp, and sizes scaled by the height of the screen.

@Composable
fun horizontalScale(): Float = widthScale()

@Composable
fun verticalScale(): Float = heightScale()

@Composable
fun screenScale(): Float = heightScale()

/** One dp scaled with the screen width: `horizontalUnit() * 28` is 28 dp on the reference screen. */
@Composable
fun horizontalUnit(): Dp = widthScale().dp

@Composable
fun verticalUnit(): Dp = heightScale().dp

@Composable
fun marginHorizontal(): Dp = widthScale().dp

@Composable
fun marginVertical(): Dp = heightScale().dp

/** These dp scaled with the screen height. */
@Composable
fun Int.dynamicHeight(): Dp = (this * heightScale()).dp

@Composable
fun Dp.scaleForScreen(): Dp = this * heightScale()

val Int.scaleDp: Dp
    @Composable get() = (this * heightScale()).dp
