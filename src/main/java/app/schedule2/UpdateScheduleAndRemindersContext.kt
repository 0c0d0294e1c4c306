/*
 * Bundles the date, schedule access, status lookup, activity lookup and reminder callback used
 * when updating schedule and reminders, each with an overridable default.
 */
package app.schedule2

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import app.session.AppSupport
import app.tracking3.ReminderCallback
import exakt.mobile.shared.data.weekSchedule.saveWeekSchedule
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

data class UpdateScheduleAndRemindersContext(
        val today: LocalDate = AppSupport.graph.dateProvider.today(),
        val currentWeekSchedule: suspend () -> WeekSchedule2 = { getCurrentWeekSchedule(GetCurrentWeekScheduleContext(today = today)) },
        val updateWeekSchedule: suspend (WeekSchedule2) -> Unit = { activeWeekSchedule -> saveWeekSchedule(activeWeekSchedule) },
        val activityStatus: suspend (LocalDate, String) -> WorkoutStatus = ::getActivityStatus,
        val getPhysicalActivity: (String) -> Activity.Physical = ActivityCacheLookup,
        val reminderManager: ReminderCallback = AppSupport.graph.reminderCallbackState.value
    )
