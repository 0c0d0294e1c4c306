package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import uikit.progressbar.ProgressBarStyle

/**
 * A bar filled in [progressTint] over a track in [indicatorTint] (colours as ARGB numbers); the
 * shader offsets of a gradient fill are not drawn here, where fills are plain.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProgressBarStyle.Companion.create(
    progressTint: Long,
    indicatorTint: Long,
    progressShaderOffsetX: Float,
    progressShaderOffsetY: Float,
) = ProgressBarStyle.create(trackColor = Color(indicatorTint.toInt()), progressColor = Color(progressTint.toInt()), height = 6f, cornerRadius = 3f, innerCornerRadius = 3f)
