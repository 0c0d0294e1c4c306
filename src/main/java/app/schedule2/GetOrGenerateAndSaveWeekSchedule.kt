/*
 * Returns the saved schedule for a week, or builds and saves one. A week with nothing saved is
 * generated from scratch. A saved week is passed to regenerateWeekSchedule, which may rebuild it
 * in the middle of the week.
 */
package app.schedule2

import app.date.DateFormatter
import app.session.AppSupport
import exakt.mobile.shared.data.weekSchedule.getSavedWeekSchedule
import exakt.mobile.shared.domain.activities.hasReference
import exakt.mobile.shared.domain.date.LocalDate

suspend fun getOrGenerateWeekSchedule(weekNumber: Int, trigger: StageChangeTrigger, today: LocalDate): WeekSchedule2 {
    // With no saved week, generation starts from the week's beginning and passes on the caller's
    // trigger.
    return when (val weekSchedule = getSavedWeekSchedule(weekNumber)) {
        null -> generateAndSaveNewWeekSchedule(
            weekNumber = weekNumber,
            startedMidWeek = false,
            activeWeekSchedule = getSavedWeekSchedule(weekNumber),
            weekStageChange = trigger
        )

        else -> {
            // A null result means the saved week needs no rebuild and is returned unchanged.
            regenerateWeekSchedule(weekSchedule, today, weekNumber) ?: weekSchedule
        }
    }
}

suspend fun getOrGenerateCurrentWeekSchedule(weekNumber: Int, trigger: StageChangeTrigger): WeekSchedule2 {
    return getOrGenerateWeekSchedule(weekNumber, trigger, AppSupport.graph.dateProvider.today())
}

suspend fun regenerateWeekSchedule(
    weekSchedule: WeekSchedule2,
    today: LocalDate,
    weekNumber: Int
): WeekSchedule2? {
    // This is true when any physical activity on an ActivityDay dated today has a reference. Days
    // of other types are ignored.
    val anyDeprecatedActivityInToday = weekSchedule.days.values
        .filterIsInstance<ScheduledDay.ActivityDay>()
        .filter { DateFormatter.isSameDay(it.date, today) }
        .flatMap {
            it.physicalActivities
        }.firstOrNull {
            it.hasReference()
        } != null

    return when {
        anyDeprecatedActivityInToday -> {
            generateAndSaveNewWeekSchedule(
                weekNumber = weekNumber,
                startedMidWeek = true,
                activeWeekSchedule = getSavedWeekSchedule(weekNumber),
                weekStageChange = StageChangeTrigger.ACTIVITY_DEPRECATION
            )
        }

        // This case is reached only when today has no such activity. Fewer than seven day entries
        // trigger a mid-week rebuild with no prior schedule.
        weekSchedule.days.entries.size < 7 -> {
            generateAndSaveNewWeekSchedule(
                weekNumber = weekNumber,
                startedMidWeek = true,
                activeWeekSchedule = null,
                weekStageChange = StageChangeTrigger.MISSING_DAYS
            )
        }

        else -> null
    }
}
