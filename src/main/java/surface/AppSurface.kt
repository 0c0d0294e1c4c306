package surface

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** How a surface is filled. */
sealed class SurfaceStyle {
    data class Solid(val color: Color) : SurfaceStyle()
}

/** A rounded surface of the given style under its content; an elevated one has a thin shadow. */
@Composable
fun AppSurface(modifier: Modifier, style: SurfaceStyle, elevated: Boolean, content: @Composable () -> Unit) {
    val color = when (style) {
        is SurfaceStyle.Solid -> style.color
    }
    val shape = RoundedCornerShape(16.dp)
    Box(modifier.then(if (elevated) Modifier.shadowed(shape) else Modifier).background(color, shape)) { content() }
}

private fun Modifier.shadowed(shape: RoundedCornerShape) = shadow(2.dp, shape)
