/*
 * Supplies a composable that draws a right-pointing play triangle centred in a box, with its size
 * fixed in dp and its padding and tint taken from the app's composition locals; the vector is
 * built lazily on first draw and then shared by every use.
 */
package app.arrowicon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.strings.StringsProvider
import app.theme2.LocalAppColors
import app.theme.LocalAppDimensions

object ArrowIconHolder {

    val ArrowIcon: @Composable (() -> Unit) = {
        Box(contentAlignment = Alignment.Center) {
            // The 30dp size includes the padding, so the triangle gets smaller as iconPadding
            // grows; the tint is drawn in place of the path's black fill.
            Icon(
                imageVector = PlayArrowIcon,
                contentDescription = StringsProvider.current().icons.play,
                modifier = Modifier.size(30.dp, 30.dp).padding(LocalAppDimensions.current.iconPadding),
                tint = LocalAppColors.current.iconTint,
            )
        }
    }

    // Filled play triangle, built once on first use
    private val PlayArrowIcon: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.PlayArrow",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // In the 24×24 viewport the path starts at (8,5), goes down to (8,19), then to
                // (19,12), and closes back to the start, giving a triangle that points right.
                moveTo(8.0f, 5.0f)
                verticalLineToRelative(14.0f)
                lineToRelative(11.0f, -7.0f)
                close()
            }
        }.build()
    }


}
