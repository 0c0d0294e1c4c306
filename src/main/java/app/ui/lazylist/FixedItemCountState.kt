/*
 * A pager state whose page count is the itemCount fixed at construction.
 */
package app.ui.lazylist

import androidx.compose.foundation.pager.PagerState

class FixedItemCountState(val itemCount: Int, initialPage: Int) : PagerState(initialPage) {
    override val pageCount: Int
        get() = itemCount
}
