/*
 * Checks getStageStatusesForSelectedPlan on a three-stage rehab plan. The stages are linked s1 →
 * s2 → s3 through their previous and next ids. `statuses` passes the given StageAction list as the
 * history and looks stages up by id in that list. Each test then reads one StageState per stage id
 * from the returned map.
 */
package stage

import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.stage.action.StageAction
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StageStatusTest {

    /**
     * For stage n the previous id is s(n-1) and the next is s(n+1), left null at the ends: s1 has
     * no previous stage and s3 has no next one.
     */
    private val stages = (1..3).map {
        Stage("s$it", "s${it - 1}".takeIf { _ -> it > 1 }, "s${it + 1}".takeIf { _ -> it < 3 }, "Stage $it", "Stage $it",
            RichTextDocument(emptyList()), it, emptyList(), emptyList(), "2 weeks")
    }
    private val plan = TrainingPlan.Rehab("knee", "Knee", RichTextDocument(emptyList()), "6 weeks", stages)
    private fun day(d: Int) = LocalDate(2024, 3, d)
    /**
     * The history is returned exactly as given. The lookup throws NoSuchElementException for an id
     * outside s1–s3.
     */
    private fun statuses(vararg actions: StageAction) = runBlocking {
        getStageStatusesForSelectedPlan(plan, { actions.toList() }, { id -> stages.first { it.id == id } })
    }

    @Test
    fun completedStagesStayCompletedAndTheStartedOneIsInProgress() {
        // A Completed stage keeps both its start and completion days. The stage started after it
        // is InProgress, and the one after that has no state beyond NotStarted.
        val result = statuses(
            StageAction.Start("s1", day(1), 1), StageAction.Complete("s1", day(8), 2), StageAction.Start("s2", day(8), 3),
        )
        assertEquals(StageState.Completed("s1", day(1), day(8)), result["s1"])
        assertEquals(StageState.InProgress("s2", day(8)), result["s2"])
        assertEquals(StageState.NotStarted("s3"), result["s3"])
    }

    @Test
    fun returningToAnEarlierStageResetsTheLaterOnes() {
        // Starting s1 again after s2 was started makes s1 InProgress from the new day and puts s2
        // back to NotStarted, even though s1 was completed before.
        val result = statuses(
            StageAction.Start("s1", day(1), 1), StageAction.Complete("s1", day(8), 2),
            StageAction.Start("s2", day(8), 3), StageAction.Start("s1", day(10), 4),
        )
        assertEquals(StageState.InProgress("s1", day(10)), result["s1"])
        assertEquals(StageState.NotStarted("s2"), result["s2"])
        assertEquals(StageState.NotStarted("s3"), result["s3"])
    }

    @Test
    fun stagesBeforeTheFirstStartedOneAreSkipped() {
        // Starting s2 with nothing before it marks s1 Skipped, not NotStarted.
        val result = statuses(StageAction.Start("s2", day(1), 1))
        assertEquals(StageState.Skipped("s1"), result["s1"])
        assertEquals(StageState.InProgress("s2", day(1)), result["s2"])
        assertEquals(StageState.NotStarted("s3"), result["s3"])
    }
}
