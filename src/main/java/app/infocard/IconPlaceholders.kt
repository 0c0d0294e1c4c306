package app.infocard

import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import ui.specs.StyleSpec
import ui.specs.showSpecCard

/** Spec card with a fixed drawable, colored from the palette's surface colors. */
val placeholderIcon: @Composable () -> Unit = {
    val backgroundColor = LocalPalette.current.surface.background
    val color = LocalPalette.current.surface.secondary
    showSpecCard(iconRes = 2131165462, spec = StyleSpec.create(backgroundColor, color, 16))
}
