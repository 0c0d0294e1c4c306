/*
 * Provides a ready-made composable that shows a tinted placeholder image at the top center of the
 * available width. The drawable is loaded through Coil at a fixed pixel size, derived from dp
 * values for the current density. It is drawn unscaled inside a 290dp-wide Image and recolored
 * with a translucent theme color.
 */
package app.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme2.LocalTypography
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import size.Dimension
import size.Size

internal object SelectorComposables {
    val previewContent: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            // The conversion follows the current density; at density 2.0 the two values give a
            // request of 824 by 1220 pixels.
            val contentWidth = with(LocalDensity.current) { 412.dp.toPx().toInt() }
            val contentHeight = with(LocalDensity.current) { 610.dp.toPx().toInt() }
            // With ContentScale.None, the bitmap keeps its decoded size instead of fitting the
            // 290dp width, and BottomCenter sets how it sits against the Image's bounds. The SrcIn
            // tint keeps the drawable's alpha but replaces its colors with radii.foreground at 30%
            // alpha. The same resource serves as both data and placeholder.
            Image(
                modifier = Modifier.width(290.dp),
                contentScale = ContentScale.None,
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(app.theme2.R.drawable.ui_components2_images_bottom_sheet_grid_placeholder_tablet)
                        .placeholder(app.theme2.R.drawable.ui_components2_images_bottom_sheet_grid_placeholder_tablet)
                        .size(
                            Size(
                                width = Dimension.Pixels(contentWidth),
                                height = Dimension.Pixels(contentHeight)
                            )
                        )
                        .build()
                ),
                contentDescription = null,
                alignment = Alignment.BottomCenter,
                colorFilter = ColorFilter.tint(
                    LocalTypography.current.radii.foreground.copy(
                        alpha = 0.3f
                    ), BlendMode.SrcIn
                )
            )
        }
    }
}
