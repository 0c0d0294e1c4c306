/*
 * Renders a tappable exercise card: a row with an 80 dp network image, then a vertical accent bar
 * and a title of at most two lines, all wrapped in LockOverlay. A tap passes only the item's id to
 * onClick. The accent bar gets its height because the outer row is sized to its children's minimum
 * intrinsic height.
 */
package app.area.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlay
import app.presentation.content.ExerciseItem
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.image.NetworkImage

@Composable
fun ClickableCard(content: ExerciseItem,onClick: (String) -> Unit ){
    val unlock = true
    // The click callback receives content.id rather than the whole item, so callers must resolve
    // the item from its id.
    LockOverlay(
        modifier = Modifier.fillMaxWidth(),
        onClick = {onClick(content.id)}
    ) {
        // IntrinsicSize.Min gives the row a fixed height taken from its children, so the inner
        // row's fillMaxHeight and the Divider inside it have a bounded height to fill.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically) {
            NetworkImage(
                modifier = Modifier.size(80.dp),
                url = content.imageUrl,
                alt = content.title
            )
            // Vertical padding is 12 scaled by ScreenScale.heightScale(); for example, a factor of
            // 1.5 gives 18 dp above and below the bar and title.
            val height = 12 * ui.components.ScreenScale.heightScale()
            Row(
                modifier = Modifier
                    .padding(vertical = height.dp)
                    .padding(end = 16.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically) {
                // The bar fills the inner row's height minus that vertical padding, so it stays
                // shorter than the image.
                Divider()
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = content.title,
                    color = LocalTypography.current.opacities.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalPalette.current.text2Bold
                )
            }
        }
    }
}

/**
 * Draws a 2 dp wide bar in the theme's primary shapes color with no height of its own, so a parent
 * must bound its height.
 */
@Composable
fun Divider() {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(2.dp)
            .background(LocalTypography.current.shapes.primary, RectangleShape)
    )
}
