/*
 * Decides how an activity is scheduled by counting its entries among the physical activities of
 * activity days. It counts first in the current week's schedule, then in the next week's, and
 * fetches both through the context before choosing a result.
 */
package app.schedule2

internal suspend fun getActivityScheduleInCurrentWeek(
    context: GetActivityScheduleInCurrentWeekContext,
    activityId: String,
): ScheduleState {
    val currentWeekPhysicalActivityCount =
        countPhysicalActivities(context.currentWeekSchedule(), activityId)
    val nextWeekPhysicalActivityCount =
        countPhysicalActivities(context.nextWeekSchedule(), activityId)

    // For example, counts 2 and 0 give Scheduled(2), 0 and 3 give Unlimited, and 0 and 0 give
    // NotScheduled; the else branch is unreachable because counts are never negative.
    return when {
        currentWeekPhysicalActivityCount > 0 -> ScheduleState.Scheduled(currentWeekPhysicalActivityCount)
        nextWeekPhysicalActivityCount > 0 -> ScheduleState.Unlimited
        nextWeekPhysicalActivityCount == 0 -> ScheduleState.NotScheduled
        else -> error("Impossible case")
    }
}

internal fun countPhysicalActivities(
    schedule: WeekSchedule2,
    activityId: String
): Int =
    schedule.days.values.filterIsInstance<ScheduledDay.ActivityDay>()
        .flatMap { it.physicalActivities }.count { it.id == activityId }
