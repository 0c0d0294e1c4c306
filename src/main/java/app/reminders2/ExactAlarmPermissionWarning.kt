package app.reminders2

/**
 * Wrapper for the exact alarm permission warning text and its highlighted portion.
 */
data class ExactAlarmPermissionWarning(
    val text: String = LocalizedStringsProvider.get().exactAlarmPermission.text,
    val highlight: String = LocalizedStringsProvider.get().exactAlarmPermission.highlight,
)
