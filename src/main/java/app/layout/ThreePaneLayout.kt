package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.VerticalArrangement

/** A three-pane row, as the mobility cards call it. */
@Composable
fun ThreePaneLayout(
    content: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    arrangement: VerticalArrangement,
    contentPadding: PaddingValues,
) = ThreePaneArrangement(content = content, trailing = trailing, arrangement = arrangement, padding = contentPadding)
