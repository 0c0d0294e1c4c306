/*
 * Shows a section with a bold header text above a RoutineSheet, 12dp apart. The screen state and
 * click callback pass through unchanged, so the sheet's item clicks reach the caller's onClick.
 */
package app.ui.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import physicalactivity.ActivityItem
import app.activities.ui.RoutineSheet
import app.activities.ui.ActivityScreenState
import app.theme2.LocalTypography
import app.theme2.LocalPalette

@Composable
fun ShowHeader(header : String, state : ActivityScreenState, onClick : (ActivityItem) -> Unit) {
    Column {
        // The opacities come from LocalTypography and the text style from LocalPalette, both read
        // from the current composition.
        val opacities = LocalTypography.current.opacities
        Text(header, style = LocalPalette.current.text1Bold, color = opacities.primary)
        Spacer(Modifier.height(12.dp))
        RoutineSheet(state, onClick)
    }
}
