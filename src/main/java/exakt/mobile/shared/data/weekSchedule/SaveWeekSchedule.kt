/*
 * Writes a schedule to both the content cache and persistent storage. The persisted form keeps
 * only each physical activity's id, so getSavedWeekSchedule must resolve activities from the
 * content cache again when it reads the schedule back. The key weekSchedule/<weekNumber> must
 * match the key that getPersistedWeekSchedule reads.
 */
package exakt.mobile.shared.data.weekSchedule

import exakt.mobile.shared.domain.content.contentCache
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2
import weekschedule.PersistWeekScheduleLambda

/**
 * Caches [schedule] in the content cache under its [WeekSchedule2.cacheKey], then serializes it
 * as [WeekSchedulePersisted] and persists it under `weekSchedule/<weekNumber>`.
 */
suspend fun saveWeekSchedule(
    schedule: WeekSchedule2,
) {
    // The cache is written before the persistence call, so the cached copy exists even if
    // serialization or persisting later throws.
    contentCache<WeekSchedule2>()[schedule] = schedule.cacheKey

    // Days are written in the iteration order of schedule.days.values, which becomes
    // orderedDaySchedules; rest days keep only weekDay and date, and activity days reduce each
    // activity to its id.
    PersistWeekScheduleLambda().invoke(
        "weekSchedule/${schedule.weekNumber}",
        Json.encodeToString(
            WeekSchedulePersisted(
                creationTimestamp = schedule.creationTimestamp,
                weekNumber = schedule.weekNumber,
                orderedDaySchedules = schedule.days.values.asSequence()
                    .map { day ->
                        when (day) {
                            is ScheduledDay.ActivityDay -> DaySchedulePersisted.ActivityDayPersisted(
                                weekDay = day.weekDay,
                                date = day.date,
                                physicalActivities = day.physicalActivities.map { activity ->
                                    activity.id
                                },
                            )

                            is ScheduledDay.RestDay -> DaySchedulePersisted.RestDayPersisted(
                                day.weekDay,
                                day.date,
                            )
                        }
                    }
                    .toList(),
            )
        ),
    )
}
