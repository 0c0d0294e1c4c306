/*
 * Holds one composable lambda, created once when the object initialises, that draws the add icon
 * in a SpecCard styled from the current theme's secondary surface and tertiary content colors.
 */
package app.routines.ui

import androidx.compose.runtime.Composable
import app.R
import ui.specs.SpecCard
import ui.specs.StyleSpec
import app.theme2.LocalThemeStyles

/**
 * Static trailing icon content
 * @property trailingIconLambda add icon
 */
object TrailingIconLambdaHolder {
    val trailingIconLambda: @Composable () -> Unit = {
        SpecCard(
            icon = R.drawable.round_add,
            styles = StyleSpec.create(
                LocalThemeStyles.current.surfaceColors().secondary,
                LocalThemeStyles.current.contentColors().tertiary,
                20,
                0f
            )
        )
    }
}
