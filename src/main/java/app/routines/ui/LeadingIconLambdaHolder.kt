/*
 * Holds one pen-icon composable lambda, created once when the object initialises, so every caller
 * shares the same instance; the tint is read from the theme whenever it composes.
 */
package app.routines.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.ui2.StyledSurface
import app.theme2.LocalThemeStyles

/**
 * Static leading icon content
 * @property leadingIconLambda pen icon
 */
object LeadingIconLambdaHolder {
    val leadingIconLambda: @Composable () -> Unit = {
        StyledSurface(
            modifier = Modifier.padding(8.dp),
            icon = R.drawable.round_pen,
            tint = LocalThemeStyles.current.iconColors().secondary
        )
    }
}
