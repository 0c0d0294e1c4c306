/*
 * Draws a progress value as a SpecCard styled with the current theme's primary and accent colours.
 */
package weltario

import androidx.compose.runtime.Composable
import app.theme2.LocalTypography
import ui.specs.SpecCard
import ui.specs.StyleSpec

class WeltaRioProgressComposable(private val progress: Int):@Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Colours are read from the composition local on every composition, so a theme change
        // restyles the card; corner is fixed at 16 and elevation at 0.
        val styleCard = StyleSpec(
            primaryColor = LocalTypography.current.colors.primary,
            accentColor = LocalTypography.current.colors.accent,
            corner = 16,
            elevation = 0f
        )
        SpecCard(
            progress = progress,
            styleCard = styleCard
        )
    }
}
