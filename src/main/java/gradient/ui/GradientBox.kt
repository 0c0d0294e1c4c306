/*
 * Centers caller content in a full-width box clipped to the `big` shape from `LocalTypography`,
 * with `withGradientBackground` applied using the given colors.
 */
package gradient.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import app.systembars.withGradientBackground
import ui.theme.LocalShapes as LocalTypography

/**
 * The caller's modifier comes first, and clip runs before the gradient modifier so that gradient
 * is cut to the shape.
 */
@Composable
fun GradientBox(
    modifier: Modifier = Modifier,
    gradientColors: List<Color>,
    content: @Composable () -> Unit,
) = Box(
    modifier = modifier
        .fillMaxWidth()
        .clip(LocalTypography.current.big)
        .withGradientBackground(gradientColors),
    contentAlignment = Alignment.Center,
) {
    content()
}
