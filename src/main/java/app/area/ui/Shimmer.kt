/*
 * Draws a loading placeholder: a full-width bar of the given height with rounded corners. The bar
 * is filled with the theme surface colour and overlaid by a brush from rememberShimmerBrush.
 */
package app.area.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.theme2.LocalAppTheme
import ui.components.rememberShimmerBrush

@Composable
fun Shimmer(
    length: Dp
) {
    // clip comes before background, so the surface colour and the child both stay inside the
    // corner radius of 12 percent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(length)
            .clip(RoundedCornerShape(12))
            .background(LocalAppTheme.current.colors.surface)
    ) {
        // The gradient stops run from transparent to 10 percent alpha and back to transparent in
        // the primary text colour, so only a faint band shows over the surface.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    rememberShimmerBrush(
                        colors = listOf(
                            LocalAppTheme.current.textColors.primary.copy(alpha = 0f),
                            LocalAppTheme.current.textColors.primary.copy(alpha = 0.1f),
                            LocalAppTheme.current.textColors.primary.copy(alpha = 0f),
                        )
                    )
                )
        )
    }
}
