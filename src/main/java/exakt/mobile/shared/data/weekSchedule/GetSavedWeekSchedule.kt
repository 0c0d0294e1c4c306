package exakt.mobile.shared.data.weekSchedule

import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.content.contentCache
import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2
import weekschedule.GetSavedWeekScheduleContext

/**
 * Loads the saved [WeekSchedule2] for the given week number.
 *
 * Returns the schedule from [GetSavedWeekScheduleContext.weekScheduleCache] if present; otherwise
 * reads the [WeekSchedulePersisted] via [GetSavedWeekScheduleContext.weekSchedulePersisted],
 * resolves each day's physical activities from the content cache, builds a
 * [WeekSchedule2.Source.Persistence]-tagged [WeekSchedule2] and caches it under
 * [WeekSchedule2.cacheKey].
 *
 * Throws [NotFoundInCacheException] when an activity is missing from the content cache and
 * [IllegalStateException] when a cached activity is not physical. Returns null when nothing is
 * persisted for this week.
 */
suspend fun getSavedWeekSchedule(weekNumber: Int): WeekSchedule2? =
    GetSavedWeekScheduleContext().getSavedWeekSchedule(weekNumber)

internal suspend fun GetSavedWeekScheduleContext.getSavedWeekSchedule(
    weekNumber: Int,
): WeekSchedule2? {
    // The lookup key is the week number as text, so a hit needs WeekSchedule2.cacheKey to yield
    // that same string.
    weekScheduleCache.get(weekNumber.toString())?.let {
        return it
    }

    val persisted = weekSchedulePersisted(weekNumber) ?: return null

    // If two persisted days share a weekDay, associate keeps the later one.
    val days = persisted.orderedDaySchedules.associate { day ->
        day.weekDay to day.hydrate()
    }

    // weekNumber comes from the stored payload, not from the argument.
    val schedule = WeekSchedule2(
        creationTimestamp = persisted.creationTimestamp,
        weekNumber = persisted.weekNumber,
        days = days,
        source = WeekSchedule2.Source.Persistence,
    )

    // Reached only after every day resolved; a missing or non-physical activity throws first, so
    // no partial schedule is cached.
    weekScheduleCache[schedule] = schedule.cacheKey

    return schedule
}

/**
 * Converts one persisted day into the runtime [ScheduledDay] variant, resolving the backing
 * activity ids from the content cache.
 */
private fun DaySchedulePersisted.hydrate(): ScheduledDay {
    val scheduledDay = when (this) {
        is DaySchedulePersisted.ActivityDayPersisted -> ScheduledDay.ActivityDay(
            weekDay = weekDay,
            date = date,
            physicalActivities = physicalActivities.map { activityId ->
                val activity = contentCache<Activity>().get(activityId)
                    ?: throw NotFoundInCacheException(activityId, Activity.Physical::class.simpleName)
                // An activity of another subtype is present but unusable, so it throws this
                // instead of NotFoundInCacheException.
                if (activity !is Activity.Physical) {
                    throw IllegalStateException(
                        "Unexpected type in object. It is ${activity::class.simpleName} but we expect ${Activity.Physical::class.simpleName}"
                    )
                }
                activity
            },
        )

        is DaySchedulePersisted.RestDayPersisted -> ScheduledDay.RestDay(
            weekDay,
            date
        )
    }

    return scheduledDay
}
