/*
 * Draws a styled surface of fixed size 16 with the theme's line border style and the
 * illustration_return_to_running_promo drawable as its baseline resource.
 */
package app.zenvetro

import androidx.compose.runtime.Composable
import app.theme2.DimensionSpec
import app.theme2.LocalThemeStyles
import app.ui2.styledSurface

internal object ZenveTroContent {
    val content: @Composable () -> Unit = {
        styledSurface(
                lineStyle = LocalThemeStyles.current.borders.line,
                dimensions = DimensionSpec.FixedSize(16),
                baselineRes = R.drawable.illustration_return_to_running_promo,
        )
    }
}
