package app.rehab.overview

import app.presentation.content.ReadingActivityItem

/**
 * The action type is fixed to ShowJalnoRel, so nothing else fits.
 */
data class RehabOverviewReadingItem(
    val readingItem: ReadingActivityItem,
    val action: RehabAction.ShowJalnoRel,
)
