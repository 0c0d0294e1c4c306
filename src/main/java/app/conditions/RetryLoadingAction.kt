/*
 * Retry callback that first shows a 1500 ms success flash notification with the localized retry
 * message, then asks the shared AppContainer instance to refresh.
 */
package app.conditions

import app.container.AppContainer
import localization.LocalizedStringsProvider
import app.notification2.NotificationType
import app.schedule.TortaLinViewModel

class RetryLoadingAction(private val viewModel: TortaLinViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.notifications.showFlashNotificationWithDefaults(
            1500L,
            NotificationType.SuccessType,
            null,
            LocalizedStringsProvider.get().tortaLin.retryMessage
        )
        AppContainer.instance().refresh()
    }
}
