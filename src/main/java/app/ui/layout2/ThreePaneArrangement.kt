package app.ui.layout2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of three panes: leading (an icon), the content (a headline with an optional supporting
 * line below it) taking the free width, and trailing (an action or a badge). Panes that are not
 * given take no room; the given ones are kept 12dp apart. Screens name the panes in several ways:
 * start/leading, center/headline/header/content, end/trailing, and the padding as
 * padding/contentPadding/paddingValues.
 */
@Composable
fun ThreePaneArrangement(
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    supporting: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    arrangement: VerticalArrangement = VerticalArrangement(),
    padding: PaddingValues = paddingValues(),
    start: (@Composable () -> Unit)? = null,
    center: (@Composable () -> Unit)? = null,
    headline: (@Composable () -> Unit)? = null,
    header: (@Composable () -> Unit)? = null,
    end: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues? = null,
    paddingValues: PaddingValues? = null,
) {
    val leadingPane = leading ?: start
    val mainPane = content ?: center ?: headline ?: header
    val trailingPane = trailing ?: end
    Row(modifier = modifier.fillMaxWidth().padding(contentPadding ?: paddingValues ?: padding)) {
        if (leadingPane != null) {
            Column(Modifier.align(arrangement.leading.toAlignment())) { leadingPane() }
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f).align(arrangement.content.toAlignment())) {
            mainPane?.invoke()
            supporting?.invoke()
        }
        if (trailingPane != null) {
            Spacer(Modifier.width(12.dp))
            Column(Modifier.align(arrangement.trailing.toAlignment())) { trailingPane() }
        }
    }
}
