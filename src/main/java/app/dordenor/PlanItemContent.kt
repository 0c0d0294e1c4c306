/*
 * Renders the info sheet body from a ShowInfoBottomSheet action. The title in the h1 style sits
 * above the info text in text2, both in the palette's primary opacity colour and aligned to the
 * start of a column.
 */
package app.dordenor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import ui.components.ScreenScale
import dordenor.DordeNorAction

@Composable
fun PlanItemContent(item: DordeNorAction.ShowInfoBottomSheet) {
    // The gap scales with screen height, as 40 times the height scale. A scale of 0.5 gives a gap
    // of 20dp.
    val spacing = ScreenScale.heightScale() * 40

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(spacing.dp)
    ) {
        val type = LocalTypography.current

        val colors = LocalPalette.current

        Text(
            text = item.title,
            style = type.h1,
            color = colors.opacities.primary
        )

        Text(
            text = item.info,
            style = type.text2,
            color = colors.opacities.primary
        )
    }
}
