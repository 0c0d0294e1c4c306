/*
 * Draws a horizontal lazy row from a LazyRowState, taking its scroll position from itemLayout and
 * its count from itemCount, and passing each index to contentItem. Gaps between items are 8 dp
 * times the screen width scale.
 */
package app.ui.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.components.ScreenScale

@Composable
fun LazyRowItems(
    modifier: Modifier = Modifier,
    state: LazyRowState,
    contentPadding: PaddingValues = PaddingValues(),
    contentItem: @Composable (Int) -> Unit
) {
    // itemLayout is a plain var, so the LazyListState used here is whichever one was set when this
    // function last composed.
    LazyRow(
        modifier = modifier,
        state = state.itemLayout,
        contentPadding = contentPadding,
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy((8 * ScreenScale.widthScale()).dp)
    ) {
        // The item count is read from state.itemCount, so this block recomposes when that
        // value changes.
        items(state.itemCount.intValue) { contentItem(it) }
    }
}
