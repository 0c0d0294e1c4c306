/*
 * Callable wrapper that returns getActivityStatus's result for the given date and title.
 */
package app.schedule2

import activity.status.getActivityStatus
import exakt.mobile.shared.domain.date.LocalDate

class ReminderUpdateAction {
    suspend operator fun invoke(date: LocalDate, title: String) = getActivityStatus(date, title)
}
