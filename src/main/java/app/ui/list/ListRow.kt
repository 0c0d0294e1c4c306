package app.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.VerticalArrangement

/** How a list row places its panes vertically. */
data class ListRowStyle(val verticalArrangement: Arrangement.Vertical = Arrangement.Center)

/** A list row: optional leading pane, the content (or title) taking the free width, a trailing pane. */
@Composable
fun ListRow(
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    style: ListRowStyle = ListRowStyle(),
) = ThreePaneArrangement(
    modifier = modifier,
    leading = leading,
    content = content ?: title,
    trailing = trailing,
    arrangement = style.verticalArrangement.let { VerticalArrangement(it, it, it) },
)
