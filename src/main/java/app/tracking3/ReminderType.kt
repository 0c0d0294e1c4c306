package app.tracking3

/**
 * Reminder kinds; code is what the alarm intent carries as REMINDER_TYPE_CODE.
 */
enum class ReminderType(val code: Int) {
    Workout(1),
}
