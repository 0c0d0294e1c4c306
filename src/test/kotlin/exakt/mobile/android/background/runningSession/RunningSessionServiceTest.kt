/*
 * Creates RunningSessionService under Robolectric and reads the foreground notification its
 * creation posts. It then delivers a STOP_SERVICE intent and checks that the service stopped
 * itself and left the foreground.
 */
package exakt.mobile.android.background.runningSession

import android.app.Notification
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The foreground service that shows a running session in the notification shade. */
@RunWith(RobolectricTestRunner::class)
class RunningSessionServiceTest {

    @Test
    fun itStartsInTheForegroundWithTheStartingMessageAndTheStopActionRemovesIt() {
        // create() runs only onCreate, so the notification checked here is posted there, before
        // any start command.
        val controller = Robolectric.buildService(RunningSessionService::class.java).create()
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Running Session", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your session just started...", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A session that is not playing offers no pause or resume button.
        assertNull(notification.actions)

        // Delivers the stop action as a start command with flags 0 and start id 1.
        controller.withIntent(Intent().setAction(RunningSessionService.STOP_SERVICE)).startCommand(0, 1)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Both stopSelf and stopForeground must have been called.
        assertTrue(shadowOf(service).isForegroundStopped)
    }
}
