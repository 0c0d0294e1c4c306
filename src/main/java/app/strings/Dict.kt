package app.strings

import localization.LocalizedStringsProvider

/** The strings of the reading rows and status badges, under the names those rows read. */
class Dict {
    private val strings = LocalizedStringsProvider.get()

    val contentDescriptions = ContentDescriptions()
    val reading = Reading()

    inner class ContentDescriptions {
        val completed: String get() = strings.contentDescription.activityCompleted
        val notCompleted: String get() = strings.contentDescription.reading
        val duration: String get() = strings.contentDescription.duration
        val status: String get() = strings.contentDescription.reading
        val placeholder: String get() = strings.contentDescription.reading
    }

    inner class Reading {
        val statusLabel: String get() = strings.jalnoRel.viewTitle
    }
}
