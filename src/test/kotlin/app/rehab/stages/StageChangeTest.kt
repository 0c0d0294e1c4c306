/*
 * Loads the runner's-knee plan from its JSON stub, keys its sorted stages by id and puts each into
 * the test graph's stage cache. Advancing is checked through the callback it invokes for the next
 * stage and the stage actions it records. Returning is checked through the stages it moves to and
 * regresses, and illegal returns are expected to throw.
 */
package app.rehab.stages

import app.cache.Cache
import app.data.stage.getAllStageActions
import app.graph.JsonConfigurer
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.stage.action.StageAction
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The stage changes of an injury plan: advancing past a completed stage and returning to an earlier one. */
class StageChangeTest {
    private val stages = (Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
    ) as Injury).trainingPlan.sortedStages.associateBy { it.stageId }

    /**
     * This runs per instance, and JUnit creates a new instance for each test, so every test starts
     * with a fresh graph and a full cache.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        val cache = installTestGraph(MemoryPreferences()).cacheRegistry.caches.getValue(Stage::class) as Cache<Stage>
        stages.values.forEach { cache.put(it, it.stageId) }
    }

    @Test
    fun advancingCompletesTheStageAndStartsTheNextTheLastStageOnlyCompletes() {
        val started = mutableListOf<String>()
        val context = AdvanceToNextStageContext(onAdvance = { started += it })
        runBlocking {
            advanceToNextStage(context, "rk-stage-1")
            // rk-stage-3 behaves as the last stage: it is completed, but no next stage is started.
            advanceToNextStage(context, "rk-stage-3")
        }
        assertEquals(listOf("rk-stage-2"), started)
        val actions = runBlocking { getAllStageActions() }
        assertEquals(listOf("rk-stage-1", "rk-stage-3"), actions.filterIsInstance<StageAction.Complete>().map { it.stageId })
        assertEquals(2, actions.size)
    }

    @Test
    fun returningResetsEveryStageLeftButNotTheOneReturnedToAndGoesOnlyBack() {
        val moved = mutableListOf<String>()
        val reset = mutableListOf<String>()
        fun context(current: String) = ReturnToStageContext(
            getCurrentStage = { stages.getValue(current) },
            advanceToStage = { moved += it },
            trackRegression = { reset += it },
        )
        runBlocking { returnToStage(context("rk-stage-3"), "rk-stage-1") }
        assertEquals(listOf("rk-stage-1"), moved)
        // Every stage from the current one back to the target, but not the target itself, is
        // reset, newest first.
        assertEquals(listOf("rk-stage-3", "rk-stage-2"), reset)

        // Returning forward, or to the current stage, throws and moves nothing, as the unchanged
        // moved list confirms.
        assertThrows(IllegalStateException::class.java) { runBlocking { returnToStage(context("rk-stage-1"), "rk-stage-2") } }
        assertThrows(IllegalStateException::class.java) { runBlocking { returnToStage(context("rk-stage-2"), "rk-stage-2") } }
        assertEquals(listOf("rk-stage-1"), moved)
    }
}
