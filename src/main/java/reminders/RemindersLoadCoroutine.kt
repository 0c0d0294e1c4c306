/*
 * Loads the reminders content and publishes it as the view model's RemindersState, with two
 * callbacks wired into that state. The flash callback forwards notifications to
 * MainActivityViewModel. The event callback launches OnEventCoroutine, which reads the state back,
 * so events only work after run has assigned it.
 */
package reminders

import androidx.lifecycle.viewModelScope
import app.settings2.SettingsRemindersContent
import app.startup2.MainActivityViewModel
import app.notification2.FlashNotification
import exakt.mobile.shared.view.v2.reminders.RemindersEvent
import kotlinx.coroutines.launch

class RemindersLoadCoroutine(
    private val viewModel: RemindersViewModel,
    private val contentLoader: suspend () -> SettingsRemindersContent,
) {
    suspend fun run() {
        // Suspends on the loader; if it throws, the state is never assigned and stays null.
        val content = contentLoader()
        val application = viewModel.application
        val eventHandler = RemindersLoadCoroutine.EventHandlerRef(viewModel)
        val flashHandler = RemindersLoadCoroutine.FlashNotificationRef(viewModel.parentViewModel)
        // Assigning the Compose state makes RemindersScreen recompose and show the content.
        viewModel.state.value = RemindersState(
            content,
            application,
            eventHandler,
            flashHandler,
        )
    }

    /** Forwards a flash notification to [MainActivityViewModel]. */
    class FlashNotificationRef(
        private val parentViewModel: MainActivityViewModel,
    ) : Function1<FlashNotification, Unit> {
        override fun invoke(flash: FlashNotification) {
            parentViewModel.showFlashNotification(
                flash.delayMillis,
                flash.type,
                flash.actions,
                flash.title,
                flash.message,
                flash.behaviour,
            )
        }
    }

    /** Handles a [RemindersEvent] in the view model's scope. */
    class EventHandlerRef(
        private val viewModel: RemindersViewModel,
    ) : Function1<RemindersEvent, Unit> {
        override fun invoke(event: RemindersEvent) {
            // Each event gets its own coroutine, so invoke returns at once without waiting for
            // earlier events to finish.
            viewModel.viewModelScope.launch {
                OnEventCoroutine(viewModel, event).run()
            }
        }
    }
}
