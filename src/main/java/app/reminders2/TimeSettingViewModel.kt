package app.reminders2

import app.notification2.PickedTime
import app.ui.toggle2.ToggleState
import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting
import exakt.mobile.shared.view.v2.reminders.RemindersEvent
import reminders2.RemindersContent

typealias TimeSettingEvent = RemindersEvent

/**
 * The reminder settings shown on the reminders screen: an on/off switch and a time. Each change is
 * handed on as the whole new setting, for the screen's view model to store.
 */
abstract class TimeSettingViewModel<T : RemindersContent>(
    saved: T,
    private val onEvent: (TimeSettingEvent) -> Unit,
) {
    abstract var uiState: PickedTime
    abstract val permissionState: ToggleState

    val toggleLabel: String = saved.mivoLiaControlItem.title
    val statusText: String = saved.mivoLiaDescription
    val sectionTitle: String = saved.info

    /** The label of the time picker's confirm button. */
    val timePickerTitle: String get() = app.session.AppSupport.graph.localizedStrings.generic.ok

    fun toggleMivoLia(enabled: Boolean) {
        permissionState.checked = enabled
        onEvent(RemindersEvent.OnWorkMenuClick(setting(enabled, uiState)))
    }

    fun onNewTimePicked(time: PickedTime) {
        uiState = time
        onEvent(RemindersEvent.OnWorkMenuClick(setting(permissionState.checked, time)))
    }

    private fun setting(enabled: Boolean, time: PickedTime) =
        WorkoutReminderSetting(isEnabled = enabled, hour = time.hour, minute = time.minute)
}
