package reminders.picker

import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting

/** What the reminder picker hands back: a confirmed [setting] and the [feedback] flashed once it is stored. */
sealed class ReminderPickerResult {
    data class Confirmed(val setting: WorkoutReminderSetting, val feedback: Feedback) : ReminderPickerResult()

    data class Feedback(val title: String?, val body: String)
}
