package app.progression

import app.graph.JsonConfigurer
import app.session.AppSupport
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import exakt.mobile.shared.domain.routines.Routine
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import report.EffortLevel
import report.NextSessionDecision
import report.PlanDisplayMode

/** The weeks a level asks for: each week up to the current one is done when a report of that level falls in it. */
@RunWith(RobolectricTestRunner::class)
class StatusOfWeeksForProgressionTest {
    private val routine = ((Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/injury-prevention.json").readText(),
    ) as Prevention.V2).trainingPlan.physicalActivityGroups.flatMap { it.activities }
        .filterIsInstance<Activity.Physical.Workout.V2>().first { it.id == "prev-core" }
        .routines.first() as Routine.WorkoutRoutine.WorkoutRoutineV2).copy(weeksForProgression = 3)

    private fun report(day: Int, level: Int) =
        ActivityReport.PhysicalActivityReport.V2("prev-core", LocalDate(2026, 12, day), level, PlanDisplayMode.FULL, EffortLevel.OPTIMAL, NextSessionDecision.STAY)

    @Test
    fun aWeekWithoutAReportOfTheLevelIsMissedAndKeepsTheLevelIncomplete() = runBlocking {
        // The plan starts on Monday 30 November: its weeks run Sunday to Saturday, so 8 December is in week 2.
        AppSupport.graph.preferences.storeString("selected_plan_start_date", "2026-11-30")
        val reports = mutableListOf(report(8, 1), report(1, 2))
        val context = GetStatusOfWeeksForProgressionContext({ reports }, { routine }, { 3 })
        val weeks = getStatusOfWeeksForProgression(context, routine.id)
        assertEquals(mapOf(1 to WeekStatus.Missed, 2 to WeekStatus.Completed, 3 to WeekStatus.CurrentNotStarted), weeks)
        assertFalse(weeks.allWeeksCompleted())

        reports += listOf(report(2, 1), report(15, 1))
        assertTrue(getStatusOfWeeksForProgression(context, routine.id).allWeeksCompleted())
        // Later on, only the most recent weeks count, and those still to come are not started.
        assertEquals(listOf(4, 5, 6), getStatusOfWeeksForProgression(context.copy(currentWeek = { 6 }), routine.id).keys.toList())
    }
}
