/*
 * Provides three composable lambdas, each rendering one localized matching-plans string (title,
 * description or choice) with its own color and text style, both read from composition locals
 * whenever the lambda runs.
 */
package app.injury

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import localization.LocalizedStringsProvider
import app.theme2.LocalPalette
import app.theme2.LocalTypography

object MatchingPlansTextStyles {
    /**
     * Text color comes from LocalTypography's opacities, and the text style from LocalPalette.
     */
    val titleStyle: @Composable () -> Unit = {
        Text(
            text = LocalizedStringsProvider.get().matchingPlans.title,
            color = LocalTypography.current.opacities.primary,
            style = LocalPalette.current.h1,
        )
    }
    val subtitleStyle: @Composable () -> Unit = {
        Text(
            text = LocalizedStringsProvider.get().matchingPlans.description,
            color = LocalTypography.current.opacities.secondary,
            style = LocalPalette.current.text2,
        )
    }
    val captionStyle: @Composable () -> Unit = {
        Text(
            text = LocalizedStringsProvider.get().matchingPlans.choice,
            color = LocalTypography.current.opacities.secondary,
            style = LocalPalette.current.text4,
        )
    }
}
