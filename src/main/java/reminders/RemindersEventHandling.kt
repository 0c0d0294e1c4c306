package reminders

import app.notification2.FlashNotification
import app.notification2.NotificationType
import app.reminders2.updateWorkoutReminderSettings
import app.session.AppSupport
import app.tracking3.PermissionType
import exakt.mobile.shared.view.v2.reminders.RemindersEvent
import reminders2.StoreAction

/**
 * Stores a changed workout reminder and rebuilds its alarms. Switching it on first asks for the
 * notification permission; when that is refused the switch goes back off and nothing is stored.
 */
internal suspend fun RemindersState.onEvent(event: RemindersEvent.OnWorkMenuClick) {
    val strings = AppSupport.graph.localizedStrings.reminders
    val allowed = !event.setting.isEnabled ||
        AppSupport.graph.permissionHandler.promptForPermissionIfRequired(PermissionType.Notifications)
    if (!allowed) {
        presenter.permissionState.checked = false
        flashHandler(FlashNotification(type = NotificationType.ErrorType, message = strings.permissionDenied))
        return
    }
    updateWorkoutReminderSettings(event.setting, StoreAction.StoreSettingsAndSchedule)
    flashHandler(FlashNotification(type = NotificationType.SuccessType, message = strings.reminderPreferencesUpdated))
}
