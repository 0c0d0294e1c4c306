/*
 * Lays out one row, padded by contentPadding: the leading icon, an 8dp gap, then the content.
 * ContentItemLayout's arrangement only chooses the vertical alignment. Arrangement.Top aligns the
 * children to the top, and every other value centres them vertically.
 */
package app.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** How a content item places its icon and text across the row. */
data class ContentItemLayout(val arrangement: Arrangement.Vertical = Arrangement.Center)

/** [leadingIcon] beside [content]. */
@Composable
fun ContentItem(
    content: @Composable () -> Unit,
    leadingIcon: @Composable () -> Unit,
    layout: ContentItemLayout,
    contentPadding: PaddingValues,
) = Row(
    Modifier.padding(contentPadding),
    verticalAlignment = if (layout.arrangement == Arrangement.Top) Alignment.Top else Alignment.CenterVertically
) {
    leadingIcon()
    /**
     * The fixed gap keeps the icon and text apart, whatever alignment is used.
     */
    Spacer(Modifier.width(8.dp))
    content()
}
