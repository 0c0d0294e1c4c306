/*
 * Shows a localized caption built from the current and total counts of a SliderState, followed by
 * an Indicator for the same position. FlowLayout places the caption row and the indicator with
 * zero spacing. Because `actual` is read from Compose snapshot state during composition, changing
 * it recomposes this view.
 */
package timer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.itemlist.Indicator
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import compose.layout.FlowLayout
import localization.LocalizedStringsProvider

@Composable
fun SliderProgress(
    modifier: Modifier = Modifier,
    state: SliderState
) {
    FlowLayout(modifier, 0.dp) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The map pairs each placeholder token with its count as a decimal string.
            Text(
                text = LocalizedStringsProvider.format(
                    LocalizedStringsProvider.get().timer.setOf,
                    mapOf(
                        "<actual>" to state.actual.toString(),
                        "<total>" to state.total.toString()
                    )
                ),
                style = LocalTypography.current.text2,
                color = LocalPalette.current.opacities.primary
            )
            Spacer(Modifier.width(16.dp))
        }
        // `actual` counts from 1 but the indicator index counts from 0, so actual 1 of total 5
        // becomes index 0, count 5.
        Indicator(index = state.actual - 1, count = state.total)
    }
}
