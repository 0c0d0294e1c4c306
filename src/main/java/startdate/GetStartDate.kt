package startdate

import app.schedule2.InjuryDay
import app.session.AppSupport
import dates.plusDays
import exakt.mobile.shared.domain.date.LocalDate

/**
 * The day a plan's training starts, from when the injury happened: a plan that rests 48 hours
 * after the injury starts two days after it (the day after tomorrow for an injury today, tomorrow
 * for one yesterday); otherwise today.
 */
fun getStartDate(state: InjuryDay): LocalDate {
    val today = AppSupport.graph.dateProvider.today()
    return when (state) {
        InjuryDay.Today -> today.plusDays(2)
        InjuryDay.Yesterday -> today.plusDays(1)
        InjuryDay.TwoDaysOrMoreAgo, InjuryDay.Irrelevant -> today
    }
}
