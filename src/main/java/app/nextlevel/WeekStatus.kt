package app.nextlevel

import app.progression.ProgressStatus

/**
 * One element's progress for a single week, listed in WeeksOnLevelBlockContent.
 */
data class WeekStatus(
    val elementTitle: String,
    val weekNumber: Int,
    val status: ProgressStatus,
) {
    companion object {
        /** A week's status as the summary builder names its parts. */
        operator fun invoke(text: String, number: Int, status: ProgressStatus): WeekStatus =
            WeekStatus(elementTitle = text, weekNumber = number, status = status)
    }
}
