/*
 * Shows the play-arrow icon as the content of a TintedSurface.
 */
package app.arrowicon

import androidx.compose.runtime.Composable
import gradient.ui.TintedSurface

@Composable
fun showArrowIcon() {
    TintedSurface(content = ArrowIconHolder.ArrowIcon)
}
