/*
 * Writes a week of time preferences with setTortaLin and reads it back with getTortaLin twice:
 * once with the content cache filled, and once after clearing that cache.
 */
package app.schedule.storage

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import calendar.WeekDay
import exakt.mobile.schedule.DayPreference
import exakt.mobile.schedule.TortaLin
import exakt.mobile.schedule.getTortaLin
import exakt.mobile.shared.domain.content.contentCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import schedule.TimeSlot

class SetTortaLinTest {
    @Test
    fun savedTimePreferencesReadBackAfterTheCacheIsCleared() = runBlocking {
        installTestGraph(MemoryPreferences())
        val preferences = TortaLin(WeekDay.entries.map { DayPreference(it, if (it == WeekDay.SUNDAY) TimeSlot.Slot0 else TimeSlot.Slot30) })
        setTortaLin(preferences)
        assertEquals(preferences, getTortaLin())
        // With the cached copy gone, the second read must rebuild the preferences from what
        // setTortaLin stored, not return the cached object.
        contentCache<TortaLin>().clear()
        assertEquals(preferences, getTortaLin())
    }
}
