/*
 * Exposes a day's activities as a plain function for mapping over days.
 */
package app.schedule2

import exakt.mobile.shared.domain.activities.Activity.Physical

internal object ActivityListGetter : (DayToSchedule) -> List<Physical> {
    override fun invoke(day: DayToSchedule) = day.activities
}
