/*
 * Renders a spec card for iconRes whose style combines the current theme's border background and
 * border colors with the fixed values 16 and 0.0f, so the card follows the enclosing theme.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import ui.specs.StyleSpec
import ui.specs.showSpecCard
import app.theme2.LocalTypography

internal class IconLambda(
    private val iconRes: Int,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        val bgColor = LocalTypography.current.borders.backgroundColor
        val borderColor = LocalTypography.current.borders.borderColor
        val style = StyleSpec.create(bgColor, borderColor, 16, 0.0f)
        showSpecCard(
            iconRes = iconRes,
            style = style,
        )
    }
}
