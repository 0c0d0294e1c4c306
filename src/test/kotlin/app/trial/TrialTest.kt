/*
 * Checks how a persisted trial start and a length give a trial and decide whether it is active on
 * a given day, and how the trial length is resolved between a stored value and a remote one.
 */
package app.trial

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TrialTest {
    private val preferences = MemoryPreferences()

    @Test
    fun aTrialRunsFromItsStartDayForItsLength() = runBlocking {
        assertNull(loadPersistedTrial(preferences, LocalDate(2024, 1, 1)) { 7 })

        preferences.storeString("start_trial_date", "2024-01-28")
        // The start day plus six more days makes seven, so this day is the last active one; the
        // next day is not.
        val lastDay = loadPersistedTrial(preferences, LocalDate(2024, 2, 3)) { 7 }
        assertEquals(Trial(LocalDate(2024, 1, 28), LocalDate(2024, 2, 3), isActive = true), lastDay)

        val dayAfter = loadPersistedTrial(preferences, LocalDate(2024, 2, 4)) { 7 }
        assertEquals(false, dayAfter?.isActive)
    }

    @Test
    fun theStoredLengthWinsAndTheRemoteOneIsStored() = runBlocking {
        installTestGraph(preferences)
        assertEquals(7, resolveTrialDurationDays({ preferences.getString("trial_duration_days") }, 7L))
        // With nothing stored, the remote value is returned and written back as a string.
        assertEquals("7", preferences.values["trial_duration_days"])

        preferences.storeString("trial_duration_days", "14")
        assertEquals(14, resolveTrialDurationDays({ preferences.getString("trial_duration_days") }, 7L))
    }
}
