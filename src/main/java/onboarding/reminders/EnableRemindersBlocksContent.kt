package onboarding.reminders

import androidx.compose.runtime.Composable
import app.notification2.FlashNotification
import app.notification2.NotificationType
import app.session.AppSupport
import app.tracking3.PermissionType
import exakt.mobile.shared.view.v2.reminders.RemindersEvent
import observer.ObserverHolder
import reminders.picker.ReminderPickerResult

/** The screen's view model, under the name its screen, provider and coroutines use. */
typealias EnableRemindersViewModel = EnableRemindersScreenViewModel

/** Loads the content and builds the host from it; the view model keeps it as its state. */
suspend fun EnableRemindersViewModel.createEnableRemindersHost(planId: String, injuryDay: app.schedule2.InjuryDay): EnableRemindersHost {
    ViewModelEventCoroutine { ViewModelInitCoroutine(planId, injuryDay) }
    return state.value!!
}

@Composable
fun TitleBlock(host: EnableRemindersHost) = EnableRemindersHostComposable(host)()

@Composable
fun ExplanationBlock(host: EnableRemindersHost) = EnableRemindersBodyComposable(host)()

@Composable
fun RemindersBlock(host: EnableRemindersHost) = EnableRemindersSlotComposable(host)()

/**
 * Stores the reminder the user switched or timed. Switching it on first asks for the notification
 * permission; when that is refused the switch goes back off and nothing is stored.
 */
suspend fun EnableRemindersHost.handleAction(event: RemindersEvent.OnWorkMenuClick) {
    val strings = AppSupport.graph.localizedStrings.reminders
    if (event.setting.isEnabled && !AppSupport.graph.permissionHandler.promptForPermissionIfRequired(PermissionType.Notifications)) {
        controller.permissionState.checked = false
        ObserverHolder.observer.onNavigate(FlashNotification(type = NotificationType.ErrorType, message = strings.permissionDenied))
        return
    }
    updateRemindersSettings(ReminderPickerResult.Confirmed(event.setting, ReminderPickerResult.Feedback(null, strings.reminderPreferencesUpdated)))
}
