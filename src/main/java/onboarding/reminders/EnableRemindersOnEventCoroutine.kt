/*
 * Routes reminder events from the shared view layer. Flash-notification requests become an
 * error-type FlashNotification sent to the navigation observer, and work-menu clicks go to the
 * loaded host's handleAction. Each event runs in its own coroutine in viewModelScope.
 */
package onboarding.reminders

import androidx.lifecycle.viewModelScope
import observer.ObserverHolder
import app.notification2.FlashNotification
import app.notification2.NotificationType
import exakt.mobile.shared.view.v2.reminders.RemindersEvent as ReminderEvent
import exakt.mobile.shared.common.NullValueException
import kotlinx.coroutines.launch

fun EnableRemindersScreenViewModel.onEvent(event: ReminderEvent) {
    viewModelScope.launch {
        // An event arriving before the host has loaded is not queued; NullValueException is thrown
        // inside the coroutine.
        val state = state.value ?: throw NullValueException(EnableRemindersHost::class, "")
        when (event) {
            is ReminderEvent.ShowFlashNotification -> {
                ObserverHolder.observer.onNavigate(
                    event = FlashNotification(
                        type = NotificationType.ErrorType,
                        title = event.notification.title,
                        message = event.notification.message
                    )
                )
            }

            is ReminderEvent.OnWorkMenuClick -> {
                state.handleAction(event)
            }
        }
    }
}
