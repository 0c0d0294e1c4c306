package onboarding.reminders

import androidx.lifecycle.viewModelScope
import app.flash.FlashNotifier
import app.notification2.FlashNotification
import app.notification2.NotificationType
import app.reminders.ReminderEvent
import exakt.mobile.shared.common.NullValueException
import kotlinx.coroutines.launch

fun EnableRemindersScreenViewModel.onEvent(event: ReminderEvent) {
    viewModelScope.launch {
        // Throws if the host has not loaded yet. State starts null and is only set when the init
        // coroutine finishes.
        val state = state.value ?: throw NullValueException(EnableRemindersHost::class, "")
        when (event) {
            is ReminderEvent.ShowError -> {
                FlashNotifier.getInstance().show(
                    notification = FlashNotification(
                        type = NotificationType.ErrorType,
                        title = event.error.title,
                        message = event.error.message
                    )
                )
            }

            is ReminderEvent.Action -> {
                // Every action goes to the loaded host.
                state.handleAction(event)
            }
        }
    }
}
