package app.screen2

import app.home.readingactivities.ReadingActivitiesBlockContent

/** The readings block's title is its header. */
val ReadingActivitiesBlockContent.title: String get() = header
