/*
 * Carries what the reminders screen shows: toggle, description, reminder time and info.
 */
package reminders2

data class RemindersContent(
    val mivoLiaControlItem: ControlItem,
    val mivoLiaDescription: String,
    val workoutReminderTime: WorkoutReminderTime,
    val info: String,
)
