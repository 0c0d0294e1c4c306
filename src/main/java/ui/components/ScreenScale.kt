package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.pow

/**
 * Scales sizes designed for a 375 x 810 dp screen down to smaller screens; never up.
 */
object ScreenScale {
	val referenceHeightDp = 810f
	val referenceWidthDp = 375f

	/**
	 * Never above 1: a 405dp-tall screen gives 0.5; screens 810dp or taller give 1.
	 */
	@Composable
	fun heightScale(): Float =
		(LocalConfiguration.current.screenHeightDp.toFloat() / referenceHeightDp).takeIf { it < 1 } ?: 1f

	// The screen width scale changes at a different rate from the screen height scale.
	@Composable
	fun widthScale(): Float =
		(LocalConfiguration.current.screenWidthDp.toFloat() / referenceWidthDp).takeIf { it < 1 }?.pow(1.5f) ?: 1f

	/** The height scale, which sizes in both directions follow on some screens. */
	@Composable
	fun scale(): Float = heightScale()

	/** One scaled dp: `8 * ScreenScale.heightScale` is 8 dp on the reference screen. */
	val heightScale: Dp
		@Composable get() = heightScale().dp

	val widthScale: Dp
		@Composable get() = widthScale().dp
}
