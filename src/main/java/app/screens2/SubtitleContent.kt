/*
 * Composable function object that shows an item's title in the text2Bold style and high-opacity
 * color, cut to three lines with an ellipsis. PlanInfoRow builds and invokes it.
 */
package app.screens2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.planDetails.PlanInfoItem
import app.theme2.LocalPalette
import app.theme2.LocalTypography

class SubtitleContent(private val entry: PlanInfoItem) : @Composable () -> Unit {


    @Composable
    override fun invoke() {
        Text(
            text = entry.title,
            color = LocalPalette.current.opacities.high,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = LocalTypography.current.text2Bold
        )
    }
}
