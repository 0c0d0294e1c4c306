/*
 * Calls FlashNotificationState.show directly. An auto-hiding show returns only after hiding, a
 * sticky one returns while still visible, and a newer show takes over from an older one that is
 * still waiting.
 */
package app.ui.status

import app.notification2.NotificationActions
import app.notification2.NotificationBehaviour
import app.notification2.NotificationType
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FlashNotificationStateTest {
    private val state = FlashNotificationState()

    /**
     * Fixes every argument except the message and the behaviour.
     */
    private suspend fun show(message: String, behaviour: NotificationBehaviour) =
        state.show(NotificationType.ErrorType, NotificationActions.NoneActions, 0, null, message, behaviour)

    @Test
    fun anAutoHidingNotificationHidesAfterItsDuration() = runBlocking {
        show("Saved", NotificationBehaviour.AutoHide(50))
        assertFalse(state.visible.value)
        assertEquals("Saved", state.message)
        assertEquals(NotificationType.ErrorType, state.type)
    }

    @Test
    fun aStickyNotificationStays() = runBlocking {
        show("Offline", NotificationBehaviour.Sticky)
        assertTrue(state.visible.value)
    }

    @Test
    fun aNewNotificationCancelsTheOlderTimer() = runBlocking {
        // The first show is wrapped in runCatching, so whatever it ends with when the second show
        // takes over does not fail the test.
        val first = async { runCatching { show("First", NotificationBehaviour.AutoHide(100)) } }
        delay(20)
        val second = async { show("Second", NotificationBehaviour.AutoHide(1000)) }
        first.await()
        delay(150)
        assertTrue(state.visible.value)
        assertEquals("Second", state.message)
        // The second show is still waiting on its 1000 ms, so it is cancelled to let runBlocking
        // finish.
        second.cancel()
    }
}
