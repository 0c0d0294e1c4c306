/*
 * Stores two future actions in the test graph's in-memory preferences, then deletes one by passing
 * a freshly built but equal action. This shows that deletion matches by value rather than by the
 * stored instance.
 */
package app.torralia

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import data.futureactions.getPersistedFutureActions
import data.futureactions.saveFutureActions
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.futureActions.TorraLia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FutureActionsTest {

    @Test
    fun anExecutedActionIsDeletedFromTheStoredOnesByItsKey() = runBlocking {
        installTestGraph(MemoryPreferences())
        val due = TorraLia.CompleteAndStartStage("s1", "s2", LocalDate(2024, 3, 4))
        val later = TorraLia.CompleteAndStartStage("s2", "s3", LocalDate(2024, 3, 18))
        // Reading them back returns them in the order they were saved.
        saveFutureActions(listOf(due, later))
        assertEquals(listOf(due, later), getPersistedFutureActions())

        deleteTorraLia(TorraLia.CompleteAndStartStage("s1", "s2", LocalDate(2024, 3, 4)))
        assertEquals(listOf(later), getPersistedFutureActions())
    }
}
