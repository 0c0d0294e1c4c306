/*
 * Supplies the selected plan's start date as a suspend function, the default first-day source for
 * GenerateWeekScheduleContext.
 */
package app.schedule2

import app.trainingplan.getSelectedPlanStartDate
import exakt.mobile.shared.domain.date.LocalDate

internal class FirstDayOfPlanFetcher : suspend () -> LocalDate {
    override suspend operator fun invoke() = getSelectedPlanStartDate()
}
