/*
 * Checks completeActivity for rk-strength-1 at level 2 with a GO_UP decision. It must store a V2
 * report, raise the level, save the chosen exercises and reschedule the day, in that order. The
 * routine cache is first filled from the plan's physical activities. All four context callbacks
 * append to one list, so the order of effects can be asserted.
 */
package app.completeactivity

import android.app.Application
import app.cache.Cache
import app.graph.JsonConfigurer
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import report.EffortLevel
import report.NextSessionDecision
import report.PlanDisplayMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompleteActivityTest {
    @Test
    fun aReportIsKeptTheLevelMovesAndTheDayIsRescheduled() = runBlocking {
        val plan = Json(builderAction = JsonConfigurer).decodeFromString(
            Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
        ) as Injury
        // installTestGraph publishes the graph, and its cache registry supplies the routine cache
        // below.
        val graph = installTestGraph(MemoryPreferences())
        @Suppress("UNCHECKED_CAST")
        val routines = graph.cacheRegistry.caches.getValue(Routine::class) as Cache<Routine>
        plan.trainingPlan.sortedStages.flatMap { it.activities }.filterIsInstance<Activity.Physical>()
            .flatMap { it.routines }.forEach { routines.put(it, it.id.toKey()) }

        // The report lands first, and each later effect is added as a string.
        val done = mutableListOf<Any>()
        val context = CompleteActivityContext(
            persistReport = { done += it },
            updateScheduleAndReminders = { done += "rescheduled $it" },
            saveSelectedExercises = { id, _ -> done += "exercises of ${id.toKey()}" },
            setActivityLevel = { id, level -> done += "$id at level $level" },
        )
        val day = LocalDate(2024, 3, 6)
        val input = CompleteActivityInput.ReportV2Input(RoutineId("rk-strength-1", 2), EffortLevel.OPTIMAL, PlanDisplayMode.FULL)
        // GO_UP from level 2 makes setActivityLevel receive 3.
        context.completeActivity(input, NextSessionDecision.GO_UP, day)

        val report = done[0] as ActivityReport.PhysicalActivityReport.V2
        // The report keeps the input level 2, not the raised one.
        assertEquals(listOf("rk-strength-1", day, 2, NextSessionDecision.GO_UP), listOf(report.id, report.completionDate, report.intensityLevel, report.nextSessionDecision))
        // After the report come the level change, the exercises and then the reschedule.
        assertEquals(listOf("rk-strength-1 at level 3", "exercises of 2_rk-strength-1", "rescheduled rk-strength-1"), done.drop(1))
    }
}
