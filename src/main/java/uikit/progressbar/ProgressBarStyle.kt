/*
 * Holds the colors, sizes and animation settings of the progress bar. The composable create
 * factory takes its default colors from LocalTypography's borders and sets all three sizes to 12,
 * which ProgressBarView reads as dp.
 */
package uikit.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalTypography

/**
 * cornerRadius rounds the track, and innerCornerRadius rounds the filled part inside it.
 */
class ProgressBarStyle(
    val trackColor: Color,
    val progressColor: Color,
    val height: Float,
    val cornerRadius: Float,
    val innerCornerRadius: Float,
    val config: AnimationSpec
) {
    companion object {
        @Composable
        fun create(
            trackColor: Color = LocalTypography.current.borders.trackColor,
            progressColor: Color = LocalTypography.current.borders.progressColor,
            height: Float = 12f,
            cornerRadius: Float = 12f,
            innerCornerRadius: Float = 12f,
            config: AnimationSpec = AnimationSpec()
        ) = ProgressBarStyle(
            trackColor = trackColor,
            progressColor = progressColor,
            height = height,
            cornerRadius = cornerRadius,
            innerCornerRadius = innerCornerRadius,
            config = config
        )
    }
}
