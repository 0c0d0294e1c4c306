package app.settings2

import reminders2.RemindersContent

/**
 * Pairs the localized reminders title with the reminders content from the context.
 */
suspend fun GetRemindersContentContext.getSettingsRemindersContent(): SettingsRemindersContent {
    val reminderTitle: String = localizedStrings.settings.remindersTitle
    val remindersContent: RemindersContent = remindersContent()
    return SettingsRemindersContent(title = reminderTitle, remindersContent)
}
