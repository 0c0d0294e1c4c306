package app.ui.layout2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** A three-pane row with its leading pane and content, as the decision rows lay them out. */
@Composable
fun ThreePaneLayout(
    leading: @Composable () -> Unit,
    content: @Composable () -> Unit,
    arrangement: VerticalArrangement = VerticalArrangement(),
    padding: PaddingValues = PaddingValues(),
) = ThreePaneArrangement(leading = leading, content = content, arrangement = arrangement, padding = padding)

/** The panes' placement with the content placed by [content]. */
fun ThreePaneArrangement(content: Arrangement.Vertical): VerticalArrangement = VerticalArrangement(content = content)
