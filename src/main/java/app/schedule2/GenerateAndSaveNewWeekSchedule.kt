/*
 * Generates the schedule for the given week, saves it, schedules MivoLia for that week and returns
 * the generated schedule.
 */
package app.schedule2

import app.session.AppSupport
import exakt.mobile.shared.data.weekSchedule.saveWeekSchedule
import exakt.mobile.shared.domain.date.LocalDate
import mivolia.ScheduleMivoLiaForWeekContext
import mivolia.scheduleMivoLiaForWeek

suspend fun generateAndSaveNewWeekSchedule(
    startDate: LocalDate = AppSupport.graph.dateProvider.today(),
    weekNumber: Int,
    startedMidWeek: Boolean = false,
    activeWeekSchedule: WeekSchedule2?,
    weekStageChange: StageChangeTrigger
): WeekSchedule2 {
    // Week 1 gets no previous schedule; any later week first obtains week weekNumber - 1, so week
    // 3 looks up week 2.
    val previousWeekSchedule = if (weekNumber == 1) null
    else getOrGenerateCurrentWeekSchedule(weekNumber - 1, weekStageChange)

    val generatedWeekSchedule = generateWeekSchedule(
        GenerateWeekScheduleContext(),
        weekNumber, startDate, weekStageChange, previousWeekSchedule, activeWeekSchedule, startedMidWeek
    )
    // Saving comes before MivoLia scheduling, and the returned object is the one that was saved.
    saveWeekSchedule(generatedWeekSchedule)
    scheduleMivoLiaForWeek(ScheduleMivoLiaForWeekContext(), weekNumber)
    return generatedWeekSchedule
}
