/*
 * Builds an animated gradient for loading placeholders by moving the gradient's end point back and
 * forth with an infinite transition, exposed both top-level and through an object.
 */
package ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val gradientColors = listOf(Color.LightGray, Color.White, Color.LightGray)

@Composable
fun rememberShimmerBrush(widthPixels: Float = 1000f, colors: List<Color> = gradientColors): Brush {
	val transition = rememberInfiniteTransition()
	
	// Runs from 0 to widthPixels over 1200 ms and then back, so the default sweeps 0 to 1000 to 0.
	val translateAnimation = transition.animateFloat(
		initialValue = 0f,
		targetValue = widthPixels,
		animationSpec = infiniteRepeatable(
			animation = tween(
				durationMillis = 1200,
				easing = FastOutLinearInEasing,
			),
			repeatMode = RepeatMode.Reverse
		)
	)
	
	// The start stays at (10,10) while the end moves along the diagonal, and reading value
	// recomposes on each frame.
	return Brush.linearGradient(
		colors,
		Offset(10f, 10f),
		Offset(
			translateAnimation.value,
			translateAnimation.value
		),
	)
}

/** The shimmer brush, as image placeholders reach it by the object's name. */
object ShimmerBrushes {
	/**
	 * Passes widthPixels through but always keeps the default gradientColors.
	 */
	@Composable
	fun rememberShimmerBrush(widthPixels: Float = 1000f): Brush = ui.components.rememberShimmerBrush(widthPixels)
}
