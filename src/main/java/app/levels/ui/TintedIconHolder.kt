/*
 * Keeps one shared composable lambda that shows a spec card with a fixed icon, its style built
 * from the current typography's primary and accent border values.
 */
package app.levels.ui

import androidx.compose.runtime.Composable
import app.theme2.LocalTypography
import ui.specs.StyleSpec
import ui.specs.showSpecCard

object TintedIconHolder {
    val tintedIconContent = @Composable {
        val typography = LocalTypography.current
        val tintStyle = typography.borders.primary
        val typography2 = LocalTypography.current
        showSpecCard(icon = 2131165441, spec = StyleSpec.create(tintStyle, typography2.borders.accent, 16))
    }
}
