/*
 * Exposes a composable lambda that shows one spec card with a fixed icon resource and a style
 * taken from the current theme.
 */
package app.exercise.details

import androidx.compose.runtime.Composable
import ui.specs.StyleSpec
import ui.specs.showSpecCard
import app.theme2.LocalTypography

object SmallIconHolder {
  /**
   * The style combines the typography's opacities background and borders foreground with the fixed
   * values 20 and 0f.
   */
  @JvmField val content: @Composable () -> Unit = {
	val theme = LocalTypography.current
	val backgroundColors = theme.opacities.background

	val theme2 = LocalTypography.current
	val borderDefaults = theme2.borders.foreground
	showSpecCard(
			iconResId = 2131165473, style = StyleSpec.create(backgroundColors, borderDefaults, 20, 0f))
  }
}
