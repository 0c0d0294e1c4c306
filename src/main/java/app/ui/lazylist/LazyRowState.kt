/*
 * Holds a lazy row's first index, item count and scroll state. updateLayout writes both counters
 * and swaps in a fresh LazyListState that starts at the new first index.
 */
package app.ui.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import app.presentation.StateHolder

class LazyRowState(firstItemIndex: Int, itemCount: Int) : StateHolder() {
    val firstItemIndex = mutableIntStateOf(firstItemIndex)
    val itemCount = mutableIntStateOf(itemCount)
    var itemLayout = LazyListState(firstItemIndex)

    fun updateLayout(itemCount: Int, firstItemIndex: Int) {
        this.firstItemIndex.intValue = firstItemIndex
        this.itemCount.intValue = itemCount
        // A new LazyListState drops the old scroll offset.
        itemLayout = LazyListState(firstItemIndex)
    }
}
