/*
 * Suspend function value giving a String id's current-week ScheduleState, building a new
 * GetActivityScheduleInCurrentWeekContext with null on every call.
 */
package app.levels

import app.schedule2.GetActivityScheduleInCurrentWeekContext
import app.schedule2.ScheduleState
import app.schedule2.getActivityScheduleInCurrentWeek

val LevelsContentBlockSuspendLambda: suspend (String) -> ScheduleState = {
    GetActivityScheduleInCurrentWeekContext(null).getActivityScheduleInCurrentWeek(it)
}
