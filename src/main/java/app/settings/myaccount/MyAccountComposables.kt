/*
 * Holds a reusable composable that draws the plus-circle icon at fixed size 20, colored by
 * LocalTypography.current.iconSizes.primary.
 */
package app.settings.myaccount

import androidx.compose.runtime.Composable
import app.R
import app.theme2.DimensionSpec
import app.theme2.LocalTypography
import app.ui2.styledSurface

object MyAccountComposables {
    val iconContent: (@Composable () -> Unit) = {
        val iconSize = DimensionSpec.FixedSize(20)
        val palette = LocalTypography.current.iconSizes.primary
        styledSurface(iconRes = R.drawable.ic_plus_circle, color = palette, size = iconSize)
    }
}
