package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import kotlin.math.pow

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
