package app.nextlevel

import app.progression.ProgressStatus

/**
 * One element's progress for a single week, listed in WeeksOnLevelBlockContent.
 */
data class WeekStatus(
    val elementTitle: String,
    val weekNumber: Int,
    val status: ProgressStatus,
)
