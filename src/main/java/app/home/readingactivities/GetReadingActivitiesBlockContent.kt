/*
 * Builds the home screen's reading block from the context's readings for today, turning each into
 * an item with a localized duration and a done flag.
 */
package app.home.readingactivities

import activity.status.WorkoutStatus
import app.presentation.content.ReadingActivityItem
import exakt.mobile.shared.domain.activities.Activity

/**
 * Creates an instance of [ReadingActivitiesBlockContent], containing the current
 * day's reading activities and its status (complete or incomplete)
 */
internal suspend fun GetReadingActivitiesBlockContentContext.getReadingActivitiesBlockContent(): ReadingActivitiesBlockContent? {
    val header = localizedStrings.dashboard.learnAbout
    val readingActivityItems = readingActivitiesForToday().map { toReadingActivityItem(it) }

    // With no readings for today the result is null rather than a block with an empty list.
    return if (readingActivityItems.isEmpty()) {
        null
    } else ReadingActivitiesBlockContent(header, readingActivityItems)
}

/**
 * A reading of 5 minutes gets the duration "5 " followed by the localized minute word; isDone is
 * true only for COMPLETED.
 */
private suspend fun GetReadingActivitiesBlockContentContext.toReadingActivityItem(
    reading: Activity.Reading,
): ReadingActivityItem =
    ReadingActivityItem(
        id = reading.id,
        title = reading.title,
        duration = "${reading.readingTimeInMin} ${localizedStrings.generic.min}",
        isDone = activityStatusToday(reading.id) == WorkoutStatus.COMPLETED,
    )
