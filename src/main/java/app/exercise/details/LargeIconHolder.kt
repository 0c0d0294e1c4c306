/*
 * Exposes a composable lambda that shows one spec card with a fixed icon resource and a style
 * taken from the current theme.
 */
package app.exercise.details

import androidx.compose.runtime.Composable
import ui.specs.StyleSpec
import ui.specs.showSpecCard
import app.theme2.LocalTypography

object LargeIconHolder {
  /**
   * The style combines the typography's radii background and radii foreground with the fixed
   * values 16 and 0f.
   */
  @JvmField val content: @Composable () -> Unit = {
	val theme = LocalTypography.current
	val backgroundColors = theme.radii.background

	val theme2 = LocalTypography.current
	val borderDefaults = theme2.radii.foreground
	showSpecCard(
			iconResId = 2131165525, style = StyleSpec.create(backgroundColors, borderDefaults, 16, 0f))
  }
}
