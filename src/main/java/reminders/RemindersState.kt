/*
 * Screen state that passes content and flash callback to ScreenState and adds the settings
 * presenter.
 */
package reminders

import android.app.Application
import app.reminders2.AlarmWarningViewModel
import app.screen.ScreenState
import app.settings2.SettingsRemindersContent

class RemindersState(
    content: SettingsRemindersContent,
    application: Application,
    onEvent: RemindersLoadCoroutine.EventHandlerRef,
    flashHandler: RemindersLoadCoroutine.FlashNotificationRef,
) : ScreenState(
    content,
    flashHandler,
) {
    /**
     * Created once with this state; the event callback goes only to it, not to ScreenState.
     */
    val presenter: AlarmWarningViewModel = AlarmWarningViewModel(
        content.remindersContent,
        onEvent,
        application,
    )
}
