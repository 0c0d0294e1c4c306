/*
 * Draws a progress card: an icon and a title in one row, above a rounded bar filled to the given
 * fraction and coloured from a NextLevelSummaryStyle. The progress value is passed to
 * LinearProgressIndicator unchanged.
 */
package app.nextlevel.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.notification2.AnimationSpec
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.ui.icon.AppIcon

/**
 * The colors of a progress summary: its container and text, the bar's track and filled part, the
 * widths of both strokes and how the bar moves.
 */
data class NextLevelSummaryStyle(
    val containerColor: Color,
    val contentColor: Color,
    val trackColor: Color,
    val progressColor: Color,
    val trackStrokeWidth: Float,
    val progressStrokeWidth: Float,
    val animationSpec: AnimationSpec,
) {
    /**
     * Factory is the named companion, so callers can write either
     * NextLevelSummaryStyle.create(...) or NextLevelSummaryStyle.Factory.create(...).
     */
    companion object Factory {
        /**
         * Arguments pass by position in constructor order. Reordering either list without the
         * other would silently swap colours or widths of the same type.
         */
        fun create(
            containerColor: Color,
            contentColor: Color,
            trackColor: Color,
            progressColor: Color,
            trackStrokeWidth: Float,
            progressStrokeWidth: Float,
            animationSpec: AnimationSpec,
        ) = NextLevelSummaryStyle(containerColor, contentColor, trackColor, progressColor, trackStrokeWidth, progressStrokeWidth, animationSpec)
    }
}

/** A titled card with an icon and a bar filled to progress (0 to 1). */
@Composable
fun NextLevelSummary(text: String, iconRes: Int, progress: Float, style: NextLevelSummaryStyle, modifier: Modifier = Modifier) {
    // The clip comes before background, so the container colour is cut to the 12 dp corners. The
    // padding after it keeps the content 16 dp inside the coloured area.
    Column(modifier.clip(RoundedCornerShape(12.dp)).background(style.containerColor).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppIcon(iconRes = iconRes, tint = style.contentColor, size = DimensionSpec.FixedSize(20))
            Spacer(Modifier.width(8.dp))
            Text(text, color = style.contentColor, style = LocalPalette.current.text2Bold)
        }
        Spacer(Modifier.height(12.dp))
        // The track is drawn at 30% alpha, so even an opaque trackColor appears faded. A progress
        // of 0.5f fills half the width.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
            color = style.progressColor,
            backgroundColor = style.trackColor.copy(alpha = 0.3f),
        )
    }
}
