/*
 * Checks getStatus, which decides whether a planned activity on a date is completed, missed or not
 * started, using the runners-knee plan decoded from the backend content file. status() builds a
 * GetActivityStatusContext from a fixed today, a lookup of the plan's activities by id, at most
 * one report and an optional stored running summary. It then runs getStatus inside runBlocking.
 */
package activity.status

import app.graph.JsonConfigurer
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import report.Difficulty
import report.NextSessionDecision

class ActivityStatusTest {
    /**
     * Decodes with the app's Json configuration; the cast to Injury throws if the file decodes to
     * another plan type.
     */
    private val plan = Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
    ) as Injury
    /**
     * activities::getValue throws for an id not in the plan, so every id passed to status must
     * exist there; for a repeated id, associateBy keeps the last activity.
     */
    private val activities = plan.trainingPlan.sortedStages.flatMap { it.activities }.associateBy { it.id }
    private val today = LocalDate(2024, 3, 6)

    private fun status(
        activityId: String,
        date: LocalDate,
        reportedOn: LocalDate? = null,
        summary: RunningSessionPerformanceSummary? = null,
    ) = runBlocking {
        // With no reportedOn the report list is empty; otherwise it holds one V1 report for this
        // activity, dated reportedOn.
        val reports = listOfNotNull(reportedOn?.let {
            ActivityReport.PhysicalActivityReport.V1(activityId, it, 1, false, Difficulty.EASY, NextSessionDecision.STAY)
        })
        // The summary lookup ignores both its arguments and returns the same summary, or null, for
        // any query.
        getStatus(date, activityId, GetActivityStatusContext(today, activities::getValue, { reports }, { _, _ -> summary }))
    }

    @Test
    fun aReportOnTheDayCompletesTheActivityElseAPastDayIsMissed() {
        assertEquals(WorkoutStatus.COMPLETED, status("rk-strength-1", LocalDate(2024, 3, 4), reportedOn = LocalDate(2024, 3, 4)))
        // A report dated 5 March does not count for 4 March, so that past day is missed.
        assertEquals(WorkoutStatus.MISSED, status("rk-strength-1", LocalDate(2024, 3, 4), reportedOn = LocalDate(2024, 3, 5)))
        assertEquals(WorkoutStatus.NOT_STARTED, status("rk-strength-1", today))
        // 7 March lies after today, so with no report the activity is not started rather than
        // missed.
        assertEquals(WorkoutStatus.NOT_STARTED, status("reading-load", LocalDate(2024, 3, 7)))
    }

    @Test
    fun aRunWalkSessionIsAlsoCompletedByItsStoredSummary() {
        val day = LocalDate(2024, 3, 5)
        // A summary for level 1 of rk-run-walk on that day, with an empty list.
        val summary = RunningSessionPerformanceSummary(RoutineId("rk-run-walk", 1), day, emptyList())
        assertEquals(WorkoutStatus.COMPLETED, status("rk-run-walk", day, summary = summary))
        // The same past day with neither summary nor report is missed.
        assertEquals(WorkoutStatus.MISSED, status("rk-run-walk", day))
    }
}
