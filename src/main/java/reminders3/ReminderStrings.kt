package reminders3

import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.strings.entities.Reminders
import exakt.mobile.shared.domain.date.LocalDate

/** The names the alarm code reads the reminder strings and date fields under. */
val LocalizedStrings.reminderStrings: Reminders get() = reminders
val Reminders.title: String get() = workoutReminderNotificationTitle
val Reminders.message: String get() = workoutReminderNotificationMessage
val LocalDate.month: Int get() = monthNumber
val LocalDate.day: Int get() = dayOfMonth
