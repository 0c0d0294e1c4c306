/*
 * Checks that performFutureActions runs the persisted future action dated before today and keeps
 * the one dated later. Three stages are first put into the Stage cache with positions 1 to 3, two
 * stage changes are saved, and the test then compares what is still persisted and which stage
 * actions were recorded.
 */
package app.myactivities2

import app.cache.Cache
import app.data.stage.getAllStageActions
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import data.futureactions.getPersistedFutureActions
import data.futureactions.saveFutureActions
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.futureActions.TorraLia
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.stage.action.StageAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DueFutureActionsTest {

    @Test
    fun loadingTheDashboardRunsTheStageChangesDueByTodayOnly() = runBlocking {
        val graph = installTestGraph(MemoryPreferences())
        graph.localizedStrings = localizedStringsFor("en")
        @Suppress("UNCHECKED_CAST")
        val stages = graph.cacheRegistry.caches.getValue(Stage::class) as Cache<Stage>
        listOf("s1", "s2", "s3").forEachIndexed { i, id ->
            stages.put(Stage(id, null, null, id, id, RichTextDocument(emptyList()), i + 1, emptyList(), emptyList(), ""), id)
        }
        val today = LocalDate(2024, 3, 11)
        // Dated 9 March, two days before today (11 March), so it runs: s1 is completed and then s2
        // is started, the order the last assertion expects.
        val overdue = TorraLia.CompleteAndStartStage("s1", "s2", LocalDate(2024, 3, 9))
        val later = TorraLia.CompleteAndStartStage("s2", "s3", LocalDate(2024, 3, 25))
        saveFutureActions(listOf(overdue, later))

        performFutureActions(GetMyActivitiesContentContext(today = today, localizedStrings = graph.localizedStrings, logger = graph.logger))

        // Only the action dated 25 March, after today, is left persisted.
        assertEquals(listOf(later), getPersistedFutureActions())
        val actions = getAllStageActions().map { it::class to it.stageId }
        assertEquals(listOf(StageAction.Complete::class to "s1", StageAction.Start::class to "s2"), actions)
    }
}
