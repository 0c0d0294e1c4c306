/*
 * Holds one reminder's date, hour, minute, title and message.
 */
package app.tracking3

import exakt.mobile.shared.domain.date.LocalDate

data class Reminder private constructor(
    val type: ReminderType,
    val date: LocalDate,
    val hour: Int,
    val minute: Int,
    val title: String,
    val message: String,
) {
    /**
     * The primary constructor is private, so every Reminder built from outside gets the type
     * ReminderType.Workout.
     */
    constructor(
        date: LocalDate,
        hour: Int,
        minute: Int,
        title: String,
        message: String,
    ) : this(ReminderType.Workout, date, hour, minute, title, message)
}
