/*
 * Builds a map from each week in the latest progression window to its status. It reads the routine
 * and current week, collects the weeks with a report at the routine's intensity level, and
 * compares each week in the window against the current week and that set.
 */
package app.progression

import app.schedule2.getWeekNumber
import exakt.mobile.shared.domain.routines.RoutineId

suspend fun getStatusOfWeeksForProgression(
    context: GetStatusOfWeeksForProgressionContext,
    routineId: RoutineId,
): Map<Int, WeekStatus> {
    val routine = context.getWorkoutRoutine(routineId)
    val currentWeek = context.currentWeek()

    val progressionWeeks = routine.weeksForProgression
    // For 4 progression weeks at week 10 the window is 7..10; at week 3, before a full cycle, it
    // is 1..4. A value of 0 gives an empty range.
    val mostRecentProgressionWeeks =
        when {
            // Less than 1 cycle in, show all weeks since week 1
            currentWeek <= progressionWeeks -> 1..progressionWeeks
            else -> (currentWeek - (progressionWeeks - 1))..currentWeek
        }

    val activityReportsForProgression =
        context
            .allActivityReports(routineId.activityId)
            .filter { it.intensityLevel == routineId.intensityLevel }

    // Only week numbers are kept, so several reports in one week count once.
    val completedWeeks =
        (
            activityReportsForProgression
                .map { it.completionDate.getWeekNumber() }
        ).toSet()

    // Weeks after the current one, such as week 4 at week 3, occur only in the early
    // 1..progressionWeeks window.
    return mostRecentProgressionWeeks.associateWith { week ->
        when {
            week > currentWeek -> WeekStatus.NotStarted
            week == currentWeek ->
                when {
                    completedWeeks.contains(week) -> WeekStatus.CurrentCompleted
                    else -> WeekStatus.CurrentNotStarted
                }
            week < currentWeek ->
                when {
                    completedWeeks.contains(week) -> WeekStatus.Completed
                    else -> WeekStatus.Missed
                }
            else -> error("Impossible")
        }
    }
}

/** True when every week is completed, including the current one; also true for an empty map. */
fun Map<Int, WeekStatus>.areAllWeeksCompleted(): Boolean =
    map { it.value }.all { it == WeekStatus.Completed || it == WeekStatus.CurrentCompleted }
