package app.reminders2

import localization.LocalizedStringsProvider

/**
 * Wrapper for the exact alarm permission warning text and its highlighted portion.
 */
data class ExactAlarmPermissionWarning(
    val text: String = LocalizedStringsProvider.get().reminders.androidExactAlarmPermissionWarning,
    val highlight: String = LocalizedStringsProvider.get().reminders.androidExactAlarmPermissionWarningHighlight,
)
