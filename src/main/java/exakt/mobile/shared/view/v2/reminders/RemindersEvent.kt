package exakt.mobile.shared.view.v2.reminders

import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting

/**
 * What the reminders screen hands its view model.
 */
sealed class RemindersEvent {
    /** A message to show as a flash notification. */
    data class ShowFlashNotification(val notification: Notification) : RemindersEvent() {
        data class Notification(val title: String?, val message: String)
    }

    /** The user switched the workout reminder or picked its time: [setting] is the new choice. */
    data class OnWorkMenuClick(val setting: WorkoutReminderSetting) : RemindersEvent()
}
