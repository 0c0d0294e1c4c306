/*
 * Draws an option's icon, tinted with the palette's primary opacity, and passes its description
 * through for screen readers.
 */
package weltario

import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import app.ui.icon.AppIcon

/** An option's icon, described for accessibility. */
@Composable
fun WeltaRioIconLabel(resId: Int, contentDescription: String) {
    AppIcon(iconRes = resId, tint = LocalPalette.current.opacities.primary, contentDescription = contentDescription)
}
