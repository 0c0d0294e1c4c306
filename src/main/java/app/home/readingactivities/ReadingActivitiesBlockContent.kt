package app.home.readingactivities

import app.presentation.content.ReadingActivityItem

/**
 * The content of the "Reading block" section on the home screen, containing
 * the name of the section and the reading activities for today
 */
data class ReadingActivitiesBlockContent(
    val header: String,
    val readingActivityItems: List<ReadingActivityItem>,
)
