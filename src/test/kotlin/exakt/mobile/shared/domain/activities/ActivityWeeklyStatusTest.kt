/*
 * Checks how GetActivityWeeklyStatusContext counts one activity's reports for the current plan
 * week. The context reads all reports and the current week schedule through the lambdas it is
 * given, and only reports dated within the schedule's days count as completed.
 */
package exakt.mobile.shared.domain.activities

import app.domain.activities.ActivityWeeklyStatus
import app.domain.activities.GetActivityWeeklyStatusContext
import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2
import calendar.WeekDay
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Each weekday's rest day gets day 3 + its order, so the seven days form one consecutive run of
 * dates.
 */
class ActivityWeeklyStatusTest {
    // A plan week runs Sunday 3 March to Saturday 9 March 2024.
    private val week = WeekSchedule2(
        creationTimestamp = 0,
        weekNumber = 1,
        days = WeekDay.values().associateWith { day ->
            ScheduledDay.RestDay(day, LocalDate(2024, 3, 3 + day.order))
        },
        source = WeekSchedule2.Source.FreshCreation,
    )

    @Test
    fun countsTheReportsCompletedWithinThePlanWeekFromSundayToSaturday() = runBlocking {
        // Days 2 and 10 each lie one day outside the week, so only the reports on days 3, 6 and 9
        // should count.
        val reports = listOf(2, 3, 6, 9, 10).map { day ->
            ActivityReport.ReadingActivityReport("prev-core", LocalDate(2024, 3, day))
        }
        val context = GetActivityWeeklyStatusContext(
            today = LocalDate(2024, 3, 6),
            allActivityReports = { reports },
            currentWeekSchedule = { week },
        )

        // Every scheduled day is a RestDay, so nothing is planned for this activity and
        // timesScheduled is 0.
        assertEquals(ActivityWeeklyStatus(timesCompleted = 3, timesScheduled = 0), context.getActivityWeeklyStatus("prev-core"))
    }
}
