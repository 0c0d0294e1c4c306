package reminders2

/**
 * The reminder time shown on the reminders screen, on a 24-hour clock.
 */
data class WorkoutReminderTime(val hour: Int, val minute: Int)
