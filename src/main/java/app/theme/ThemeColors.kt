/*
 * Builds a summary style from the current LocalTypography radii. The container and content colors
 * come from their matching entries, while the track and progress colors both come from the accent
 * entry. Both stroke widths are zero, and the animation is a zero-length tween.
 */
package app.theme

import androidx.compose.runtime.Composable
import app.notification2.AnimationSpec
import app.theme2.LocalTypography
import app.nextlevel.summary.NextLevelSummaryStyle

@Composable
fun rememberColors(): NextLevelSummaryStyle  {
    val themeStyles = LocalTypography.current
        val containerColor = LocalTypography.current.radii.container
        val contentColor = LocalTypography.current.radii.content
        val trackColor = LocalTypography.current.radii.accent
        val progressColor = themeStyles.radii.accent

        return NextLevelSummaryStyle.create(
            containerColor = containerColor,
            contentColor = contentColor,
            trackColor = trackColor,
            progressColor = progressColor,
            trackStrokeWidth = 0f,
            progressStrokeWidth = 0f,
            animationSpec = AnimationSpec.Tween(0)
        )
    }
