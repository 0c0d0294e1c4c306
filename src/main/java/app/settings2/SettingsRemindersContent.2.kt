package app.settings2

import reminders2.RemindersContent

/**
 * Pairs a title with a RemindersContent; neither may be null.
 */
data class SettingsRemindersContent(
    val title: String,
    val remindersContent: RemindersContent
)
