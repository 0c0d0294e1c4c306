/*
 * Runs the week-scheduling step for every cached week schedule numbered at or after the current
 * week, with the current week taken from the app graph's date provider.
 */
package mivolia

import app.schedule2.WeekSchedule2
import app.schedule2.getWeekNumber
import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.domain.content.contentCache

suspend fun scheduleAllMivoLia(
    currentWeek: suspend () -> Int,
    scheduleWeek: suspend (week: Int) -> Unit,
    weekSchedules: Cache<WeekSchedule2>
) = currentWeek().let { week ->
    weekSchedules.values()
        .filter { it.weekNumber >= week }
        .forEach { scheduleWeek(it.weekNumber) }
}


/**
 * A fresh context is built for each week, so its defaults are read again per call.
 */
suspend fun scheduleAllMivoLiaFromCache() = scheduleAllMivoLia(
    currentWeek = { AppSupport.getGraph().dateProvider.today().getWeekNumber() },
    scheduleWeek = { ScheduleMivoLiaForWeekContext().scheduleMivoLiaForWeek(it) },
    weekSchedules = contentCache()
)
