/*
 * Draws a 1 dp Divider in iconAsset, which defaults to the theme's divider colour, passing
 * darkTheme as its start indent, and CardIcon calls it with every default.
 */
package app.ui.card

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalTypography

@Composable
fun drawCardIcon(
        modifier: Modifier = Modifier,
        iconAsset: Color = LocalTypography.current.shapes.divider,
        darkTheme: Dp = 0.dp) {
    Divider(modifier, iconAsset, 1.dp, darkTheme)
}

/** The divider between a card's sections. */
@Composable
fun CardIcon() = drawCardIcon()
