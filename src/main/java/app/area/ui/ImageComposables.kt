/*
 * Draws the body-map drawable on a styled surface, tinted with the theme's accent icon color and
 * inset 8 dp on every side.
 */
package app.area.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.ThemeStyles
import app.ui2.styledSurface

internal val imageLambda: @Composable () -> Unit = {
        styledSurface(
            modifier = Modifier.padding(8.dp),
			icon = R.drawable.bodymap,
			color = ThemeStyles.colors.iconColors.accent,
        )
}
