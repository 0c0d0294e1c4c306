/*
 * Callable step that persists a WeekSchedule2 through saveWeekSchedule.
 */
package app.schedule2

import exakt.mobile.shared.data.weekSchedule.saveWeekSchedule

class SaveScheduleStep {
    suspend operator fun invoke(schedule: WeekSchedule2) {
        saveWeekSchedule(schedule)
    }
}
