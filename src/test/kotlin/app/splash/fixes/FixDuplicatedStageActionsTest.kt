/*
 * Persists five stage actions in order and runs fixDuplicatedStageActions. It checks that only the
 * Start for s1 that directly repeats the first one is removed. The later Start for s1 comes after
 * other actions and is kept.
 */
package app.splash.fixes

import app.data.stage.getAllStageActionsDefault
import app.data.stage.persistStageAction
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.stage.action.StageAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FixDuplicatedStageActionsTest {

    @Test
    fun onlyBackToBackRepeatsOfAStageActionAreDropped() = runBlocking {
        installTestGraph(MemoryPreferences())
        val day = LocalDate(2024, 1, 1)
        val actions = listOf(
            StageAction.Start("s1", day, 1), StageAction.Start("s1", day, 2),
            StageAction.Complete("s1", day, 3), StageAction.Start("s2", day, 4), StageAction.Start("s1", day, 5),
        )
        // Saved one by one in list order, which the fix and the comparison below both depend on.
        actions.forEach { persistStageAction(it) }

        fixDuplicatedStageActions()

        // The expected list is the input without its element at index 1, compared element by
        // element, so the order must be kept too.
        assertEquals(actions - actions[1], getAllStageActionsDefault().toList())
    }
}
