/*
 * Checks that LorraDorUpdater applies a chosen units option by changing only the metric system.
 * Sound, vibration and notification settings must stay as saved, both in what getLorraDor returns
 * and in the JSON stored under the LorraDor preference key.
 */
package lorrador

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.session.AppSupport
import app.session.saveLorraDor
import exakt.mobile.shared.domain.distance.MetricSystem
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import obnolia.UnitOption
import org.junit.Assert.assertEquals
import org.junit.Test

/** The running-session units setting: choosing miles or kilometres. */
class LorraDorUpdaterTest {
    @Test
    fun choosingMilesStoresTheUnitsAndKeepsTheOtherSettings() = runBlocking {
        val preferences = MemoryPreferences()
        installTestGraph(preferences)
        saveLorraDor(LorraDor(isSoundActive = true, isVibrationActive = false, isNotificationEnabled = true, selectedMetricSystem = MetricSystem.Metric))

        // The option's label is mi; only its MetricSystem is expected to reach the settings.
        LorraDorUpdater.instance(UnitOption.Units("mi", MetricSystem.Imperial))

        val expected = LorraDor(isSoundActive = true, isVibrationActive = false, isNotificationEnabled = true, selectedMetricSystem = MetricSystem.Imperial)
        assertEquals(expected, AppSupport.getLorraDor())
        // The stored string is read back with a default Json, so it must decode without the app's
        // Json settings.
        assertEquals(expected, Json.decodeFromString(LorraDor.serializer(), preferences.values.getValue("LorraDor")))
    }
}
