package app.schedule2

import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.weekSchedule.getSavedWeekSchedule

/**
 * Extracted I/O dependencies for [isActivityScheduled].
 */
data class IsActivityScheduledContext(
    val savedWeekSchedule: suspend (Int) -> WeekSchedule2 = {
        getSavedWeekSchedule(it) ?: throw NullValueException(WeekSchedule2::class, "")
    },
)
