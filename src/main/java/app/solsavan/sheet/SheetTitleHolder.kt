/*
 * Supplies the icon slot of the sheet title: a spec card with the compass icon over a gradient
 * running from the theme's backgroundAccent to background.
 */
package app.solsavan.sheet

import androidx.compose.runtime.Composable
import app.theme2.LocalTypography
import ui.specs.StyleSpec
import ui.specs.showSpecCard

internal object SheetTitleHolder {
    val titleContent: @Composable () -> Unit = {
        val colors = LocalTypography.current.radii
        showSpecCard(
            spec = StyleSpec.gradient(
                colors.backgroundAccent,
                colors.background
            ),
            icon = R.drawable.ic_compass
        )
    }
}
