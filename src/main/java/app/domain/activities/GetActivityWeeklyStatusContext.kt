/*
 * Carries today's date along with suspend suppliers for an activity's reports and for the week
 * schedule.
 */
package app.domain.activities

import app.schedule2.WeekSchedule2
import app.session.AppSupport
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate

data class GetActivityWeeklyStatusContext constructor(
    val today: LocalDate,
    val allActivityReports: suspend (String) -> List<ActivityReport>,
    val currentWeekSchedule: suspend () -> WeekSchedule2
) {
    constructor() : this(
        today = AppSupport.getGraph().dateProvider.today(),
    )

    /**
     * Taking the date as one parameter lets the schedule supplier capture the same date stored in
     * today instead of reading the provider again.
     */
    private constructor(today: LocalDate) : this(
        today = today,
        allActivityReports = { activityId -> activityWeeklyStatusLookup(activityId) },
        currentWeekSchedule = {
            activityWeeklyScheduleFetch(today)
        },
    )
}
