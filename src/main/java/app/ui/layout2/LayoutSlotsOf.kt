package app.ui.layout2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A block's [title] above its [bottom] part, inside [padding]. */
@Composable
fun LayoutSlots(title: @Composable () -> Unit, bottom: @Composable () -> Unit, padding: PaddingValues) =
    Column(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        title()
        bottom()
    }

/** The three-pane row's padding as the block titles use it: none. */
fun threePaneArrangementPadding(): PaddingValues = PaddingValues(0.dp)

/** A three-pane row's arrangement with its panes placed by [verticalArrangement], the leading one by [leading]. */
fun ThreePaneArrangement(
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    leading: androidx.compose.foundation.layout.Arrangement.Vertical = verticalArrangement,
) = VerticalArrangement(leading, verticalArrangement, verticalArrangement)
