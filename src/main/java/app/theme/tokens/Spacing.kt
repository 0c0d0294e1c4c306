/*
 * Holds the theme's eight spacing steps, from tiny to xhuge.
 */
package app.theme.tokens

import androidx.compose.ui.unit.Dp

data class Spacing(
    val tiny: Dp,
    val xsmall: Dp,
    val small: Dp,
    val medium: Dp,
    val big: Dp,
    val xbig: Dp,
    val huge: Dp,
    val xhuge: Dp,
)
