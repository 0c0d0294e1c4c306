/*
 * Handles one RemindersEvent against the loaded state: flash requests become info notifications,
 * work-menu clicks go to the state's onEvent, and other events are ignored.
 */
package reminders

import app.notification2.FlashNotification
import app.notification2.NotificationType
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.view.v2.reminders.RemindersEvent

internal class OnEventCoroutine(
    private val viewModel: RemindersViewModel,
    private val event: RemindersEvent,
) {
    suspend fun run() {
        // Throws NullValueException when an event arrives before loading has set the state.
        val state = viewModel.state.value ?: throw NullValueException(
            RemindersState::class,
            ""
        )
        when (event) {
            is RemindersEvent.ShowFlashNotification -> {
                // Title and message are copied over; the type is always InfoType.
                val notification = FlashNotification(
                    type = NotificationType.InfoType,
                    title = event.notification.title,
                    message = event.notification.message,
                )
                state.flashHandler(notification)
            }
            is RemindersEvent.OnWorkMenuClick -> {
                state.onEvent(event)
            }
            else -> {}
        }
    }
}
