/*
 * Holds the inputs for week schedule generation as replaceable providers, each defaulting to an
 * app source.
 */
package app.schedule2

import app.session.AppSupport
import exakt.mobile.schedule.TortaLin2
import exakt.mobile.shared.domain.date.LocalDate

/**
 * today is read once, when an instance is built, not on each use.
 */
data class GenerateWeekScheduleContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val getGroups: suspend () -> List<GenerateScheduleActivityGroup> = ::planScheduleCoroutine,
    val getTortaLin: suspend () -> TortaLin2 = ::scheduleRefreshCoroutine,
    val getFirstDayOfPlan: suspend () -> LocalDate = FirstDayOfPlanFetcher()
)
