/*
 * Saves running-session settings through saveLorraDor and checks the blocks LorraDorContentLoader
 * builds from them: the units selection, the sound and vibration alerts and a notifications
 * action. The notifications block appears only while notifications are off, so enabling them
 * leaves two blocks.
 */
package lorrador

import app.session.saveLorraDor
import exakt.mobile.shared.domain.distance.MetricSystem
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import kotlinx.coroutines.runBlocking
import obnolia.SettingsItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The running-session settings content, built from the saved settings as the app's application holds them. */
@RunWith(RobolectricTestRunner::class)
class LorraDorContentLoaderTest {

    @Test
    fun theBlocksCarryTheSavedValuesAndTheNotificationsBlockOnlyWhileNotificationsAreOff() {
        // The third argument is isNotificationEnabled, and false is the case that adds the
        // notifications block.
        runBlocking { saveLorraDor(LorraDor(true, false, false, MetricSystem.Imperial)) }
        val off = LorraDorContentLoader.instance().blocks
        assertEquals(MetricSystem.Imperial, (off[0] as SettingsItem.SelectionSettingsItem).selectedOption.system)
        val alerts = off[1] as SettingsItem.SubtitledSettingsItem.AlertsSettingsItem
        // Sound on and vibration off, matching the first two saved arguments.
        assertEquals(listOf(true, false), listOf(alerts.soundItem.isOn, alerts.vibrationItem.isOn))
        assertEquals(SettingsItem.ActionSettingsItem.NotificationsSettingsItem::class, off[2]::class)

        runBlocking { saveLorraDor(LorraDor(true, false, true, MetricSystem.Metric)) }
        // Same settings except notifications on and metric units: the notifications block is gone.
        assertEquals(2, LorraDorContentLoader.instance().blocks.size)
    }
}
