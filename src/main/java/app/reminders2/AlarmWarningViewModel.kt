/*
 * Holds the reminder time picker state and tracks whether exact alarms are allowed. The picked
 * time and permission toggle are set once at construction. Only the warning is refreshed, on each
 * ON_RESUME, and that happens only after the instance has been added as an observer to a
 * lifecycle.
 */
package app.reminders2

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.notification2.PickedTime
import app.ui.toggle2.ToggleState
import descriptors.PickerValue
import app.scheduling.ScheduleContext
import reminders2.RemindersContent
import reminders3.isExactAlarmAllowed

class AlarmWarningViewModel(saved: RemindersContent, content: (TimeSettingEvent) -> Unit, val application: Application,) :
    TimeSettingViewModel<RemindersContent>(saved, content), LifecycleEventObserver
{

    override var uiState: PickedTime by mutableStateOf(
        PickedTime(
            saved.workoutReminderTime.hour,
            saved.workoutReminderTime.minute
        )
    )

    // The toggle starts on only if the saved item is enabled and exact alarms are allowed at that
    // moment. It is not re-checked on resume.
    override val permissionState = ToggleState(
        value = saved.mivoLiaControlItem.isEnabled && isExactAlarmAllowed(application)
    )

    // Receives the PickedTime object held at construction, so later assignments to uiState do not
    // replace it.
    val permissionHolder = ScheduleContext(PickerValue(uiState))

    // Shown while exact alarms are not allowed; re-checked on every resume.
    var warning by mutableStateOf(
        if (isExactAlarmAllowed(application)) null else ExactAlarmPermissionWarning()
    )

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any event other than ON_RESUME is ignored. Setting warning to null hides the warning,
        // and a new instance shows it again.
        when(event) {
            Lifecycle.Event.ON_RESUME -> {
                warning =     if (isExactAlarmAllowed(application)) {
                    null
                } else {
                    ExactAlarmPermissionWarning()
                }
            }
            else -> {}
        }
    }
}
