/*
 * Builds an ActivityItem for one physical activity. It derives today's routine id from the
 * activity's intensity level, finds that routine to show its duration, and adds the completion
 * status and any warning, all through the context's functions.
 */
package physicalactivity

import activity.status.WorkoutStatus
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.kindOf
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * Pairs the activity id with today's intensity level; for example, level 2 of activity "run" gives
 * RoutineId("run", 2).
 */
suspend fun MapPhysicalActivityToPhysicalActivityItemContext.getRoutineIdForToday(
    activityId: String
): RoutineId {
    val currentActivityLevel = activityIntensityLevelToday(activityId)
    return RoutineId(activityId, currentActivityLevel)
}

suspend fun MapPhysicalActivityToPhysicalActivityItemContext.mapToPhysicalActivityItem(
    physicalActivity: Activity.Physical,
    date: LocalDate
): ActivityItem {
    val routineId = getRoutineIdForToday(physicalActivity.id)
    // Status and routine always reflect today, even when `date` is another day; `date` only
    // reaches the item and the warning lookup.
    val currentWorkoutStatus = activityStatusToday(physicalActivity.id)
    val isCompleted = currentWorkoutStatus == WorkoutStatus.COMPLETED
    val localizedPhysicalActivityStrings = localizedStrings.generic

    // The level is only shown for activities with more than one level
    val subtitle = if (physicalActivity.maxLevel != 1) {
        localizedPhysicalActivityStrings.level + " " + routineId.intensityLevel
    } else null

    // Throws NullValueException when the activity has no routine for today's level.
    val routine = physicalActivity.routines.firstOrNull { it.id == routineId }
        ?: throw NullValueException(Routine::class, "")
    val dur = "${routine.totalDurationInMin} " + localizedPhysicalActivityStrings.minutes

    return ActivityItem(
        routineId = routineId,
        date = date,
        title = physicalActivity.title,
        subtitle = dur,
        detail = subtitle,
        kind = kindOf(physicalActivity),
        intent = physicalActivity.importance,
        warning = warning(routineId.activityId, date),
        isCompleted = isCompleted
    )
}
