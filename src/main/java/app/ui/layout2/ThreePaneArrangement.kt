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
 * given take no room; the given ones are kept 12dp apart. Screens name the panes in several ways
 * (leading: start, left, startContent, icon; content: center, headline, header, middle, top;
 * supporting: subtitle, display; trailing: end, right, endContent) and the padding as padding,
 * contentPadding or paddingValues.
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
    left: (@Composable () -> Unit)? = null,
    startContent: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    middle: (@Composable () -> Unit)? = null,
    top: (@Composable () -> Unit)? = null,
    subtitle: (@Composable () -> Unit)? = null,
    display: (@Composable () -> Unit)? = null,
    right: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues? = null,
    paddingValues: PaddingValues? = null,
) {
    val leadingPane = leading ?: start ?: left ?: startContent ?: icon
    val mainPane = content ?: center ?: headline ?: header ?: middle ?: top
    val supportingPane = supporting ?: subtitle ?: display
    val trailingPane = trailing ?: end ?: right ?: endContent
    Row(modifier = modifier.fillMaxWidth().padding(contentPadding ?: paddingValues ?: padding)) {
        if (leadingPane != null) {
            Column(Modifier.align(arrangement.leading.toAlignment())) { leadingPane() }
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f).align(arrangement.content.toAlignment())) {
            mainPane?.invoke()
            supportingPane?.invoke()
        }
        if (trailingPane != null) {
            Spacer(Modifier.width(12.dp))
            Column(Modifier.align(arrangement.trailing.toAlignment())) { trailingPane() }
        }
    }
}
