/*
 * Callback notified with a new date or a changed reminder.
 */
package app.tracking3

import exakt.mobile.shared.domain.date.LocalDate

interface ReminderCallback {
    fun onDateChanged(date: LocalDate)
    fun onReminderChanged(reminder: Reminder)
}
