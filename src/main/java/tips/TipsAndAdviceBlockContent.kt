/*
 * Pairs a block title with a mutable list of reading items.
 */
package tips

import app.presentation.content.ReadingActivityItem

data class TipsAndAdviceBlockContent(
    val title: String,
    val readingItemList: ArrayList<ReadingActivityItem>,
)
