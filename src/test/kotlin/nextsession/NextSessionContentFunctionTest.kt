/*
 * Checks the next-session decision that NextSessionContentFunction suggests from a V1 report. It
 * uses the physical activities and routines of the runners-knee plan file, placed in the graph's
 * activity and routine caches. A multi-level activity yields a suggested decision, and a
 * single-level one yields a SingleLevel message.
 */
package nextsession

import app.cache.Cache
import app.completeactivity.CompleteActivityInput
import app.graph.JsonConfigurer
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.AppStrings
import app.routine.levels.RoutineMessage
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import java.io.File
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import report.Difficulty
import report.NextSessionDecision
import report.NextSessionDecision.GO_DOWN
import report.NextSessionDecision.GO_UP
import report.NextSessionDecision.STAY

class NextSessionContentFunctionTest {
    /**
     * Runs for each test instance: installs a fresh test graph with the app's strings and fills
     * the caches before any test reads them.
     */
    init {
        val plan = Json(builderAction = JsonConfigurer).decodeFromString(
            Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
        ) as Injury
        val graph = installTestGraph(MemoryPreferences())
        graph.localizedStrings = AppStrings.localizedStrings
        @Suppress("UNCHECKED_CAST")
        val activities = graph.cacheRegistry.caches.getValue(Activity::class) as Cache<Activity>
        @Suppress("UNCHECKED_CAST")
        val routines = graph.cacheRegistry.caches.getValue(Routine::class) as Cache<Routine>
        plan.trainingPlan.sortedStages.flatMap { it.activities }.filterIsInstance<Activity.Physical>().forEach { activity ->
            activities.put(activity, activity.id)
            // Activities are keyed by their plain id and routines by the key form of their id.
            activity.routines.forEach { routines.put(it, it.id.toKey()) }
        }
    }

    private fun suggested(level: Int, hasPain: Boolean, difficulty: Difficulty): NextSessionDecision {
        val input = CompleteActivityInput.ReportV1Input(RoutineId("rk-strength-1", level), hasPain, difficulty)
        // The cast fails the test on a single-level result instead of returning a decision.
        return (NextSessionContentFunction(input) as RoutineMessage.MultiLevel).suggestedDecision
    }

    @Test
    fun painOrTooHardGoesDownHardStaysEasierGoesUpWithinTheLevelsThereAre() {
        // At level 2 either move is open: moderate goes up, hard stays, and too hard goes down.
        assertEquals(GO_UP, suggested(2, hasPain = false, Difficulty.MODERATE))
        assertEquals(STAY, suggested(2, hasPain = false, Difficulty.HARD))
        assertEquals(GO_DOWN, suggested(2, hasPain = false, Difficulty.TOO_HARD))
        // Pain sends the level down even when the session felt very easy.
        assertEquals(GO_DOWN, suggested(2, hasPain = true, Difficulty.VERY_EASY))
        // Past the first or last level the decision stays.
        assertEquals(STAY, suggested(1, hasPain = true, Difficulty.EASY))
        // Level 1 with pain stays rather than going down, and level 3 with an easy session stays
        // rather than going up, so rk-strength-1 has three levels.
        assertEquals(STAY, suggested(3, hasPain = false, Difficulty.EASY))
    }

    @Test
    fun aSingleLevelActivityHasNoDecisionToMake() {
        // rk-mobility has a single level, so there is nothing to decide.
        val input = CompleteActivityInput.ReportV1Input(RoutineId("rk-mobility", 1), false, Difficulty.EASY)
        assertEquals(RoutineMessage.SingleLevel::class, NextSessionContentFunction(input)::class)
    }
}
