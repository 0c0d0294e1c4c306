package app.ui.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * A pager of [pageCount] cards shown [cardsPerPage] to a page, one below the other: page p holds
 * the cards from p * cardsPerPage on.
 */
class PagerState(val pageCount: Int, val cardsPerPage: Int) {
    val layoutState = PagerLayoutState(0, (pageCount + cardsPerPage - 1) / cardsPerPage)

    /** Back to the first page. */
    suspend fun scrollTo() = layoutState.scrollToPage()
}

/** The cards of [pagerState] page by page; [contentItem] draws the card at an index. */
@Composable
fun PagerItems(pagerState: PagerState, contentItem: @Composable (Int) -> Unit) =
    PagerItems(state = pagerState.layoutState) { page ->
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val first = page * pagerState.cardsPerPage
            for (index in first until minOf(first + pagerState.cardsPerPage, pagerState.pageCount)) contentItem(index)
        }
    }
