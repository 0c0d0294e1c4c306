/*
 * Keeps the pager state used by PagerItems in snapshot state, so replacing it through
 * updatePageCount recomposes readers with the new count and start page. scrollToPage moves the
 * current state to page 0 without animation.
 */
package app.ui.lazylist

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.presentation.StateHolder

class PagerLayoutState(
    initialPage: Int = 0,
    pageCount: Int,
    animationSpecs: AnimationSpec<Float> = defaultPageAnimationSpec
) : StateHolder() {
    var snapAnimation: AnimationSpec<Float>? = null
    /**
     * Each replacement discards the old scroll position.
     */
    var pageState by mutableStateOf(FixedItemCountState(pageCount, initialPage))

    suspend fun scrollToPage() {
        pageState.scrollToPage(0)
    }

    fun updatePageCount(initialPage: Int, pageCount: Int) {
        pageState = FixedItemCountState(pageCount, initialPage)
    }
}
