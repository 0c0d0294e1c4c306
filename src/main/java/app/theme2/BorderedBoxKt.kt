/*
 * Gives content a ripple taken from a border style: the style's color and width go into a
 * ColoredBorderStyle, whose color and alphas form the RippleConfiguration that content sees.
 */
package app.theme2

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun BorderedBox(
    borderStyle: BorderStyle=DefaultBorderStyle,
    content: @Composable () -> Unit
)
{
    val color=borderStyle.getColor()
    val width=borderStyle.getWidth()
    CompositionLocalProvider(LocalRippleConfiguration provides ColoredBorderStyle(width,color).let { RippleConfiguration(it.color, it.rippleAlpha()) }) {
        content()
    }
}
