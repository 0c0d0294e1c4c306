/*
 * Pairs the localized reminders title with reminders content fetched through the context.
 */
package app.settings2

import reminders2.RemindersContent

/**
 * The title is read before the suspend remindersContent() call, and both go into the result
 * unchanged.
 */
suspend fun GetRemindersContentContext.getSettingsRemindersContent(): SettingsRemindersContent {
    val reminderTitle: String = localizedStrings.settings.remindersTitle
    val remindersContent: RemindersContent = remindersContent()
    return SettingsRemindersContent(title = reminderTitle, remindersContent)
}

data class SettingsRemindersContent(
    val title: String,
    val remindersContent: RemindersContent
)
