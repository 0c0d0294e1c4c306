package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The screen scales of ScreenScale.kt, as screens call them: ScreenScale.heightScale() gives the
 * factor, ScreenScale.heightScale one scaled dp.
 */
object ScreenScale {
    @Composable
    fun heightScale(): Float = ui.components.heightScale()

    @Composable
    fun widthScale(): Float = ui.components.widthScale()

    /** The height scale, which sizes in both directions follow on some screens. */
    @Composable
    fun scale(): Float = heightScale()

    val heightScale: Dp
        @Composable get() = heightScale().dp

    val widthScale: Dp
        @Composable get() = widthScale().dp

    /** The height scale, for screens that call ScreenScale() itself. */
    @Composable
    operator fun invoke(): Float = heightScale()
}
