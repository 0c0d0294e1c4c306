package ui.components

import G3.c_2
import androidx.compose.animation.core.C_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import f0.U_2
import f0.x0_2

/**
 * First and last colors are the same, so the gradient starts and ends on one color.
 */
val gradientColors = listOf(U_2.c, U_2.d, U_2.c)

@Composable
fun rememberShimmerBrush(widthPixels: Float = 1000f, colors: List<U_2> = gradientColors): x0_2 {
	val transition = rememberInfiniteTransition()
	
	// Runs from 0 to widthPixels (1000 by default) over 1200 ms, then back again, forever.
	val translateAnimation = transition.animateFloat(
		initialValue = 0f,
		targetValue = widthPixels,
		animationSpec = infiniteRepeatable(
			animation = tween(
				durationMillis = 1200,
				easing = C_2.c,
			),
			repeatMode = RepeatMode.Reverse
		)
	)
	
	return x0_2(
		colors,
		c_2.b(10f, 10f),
		c_2.b(
			translateAnimation.value,
			translateAnimation.value
		),
		0
	)
}
