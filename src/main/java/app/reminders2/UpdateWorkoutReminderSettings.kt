package app.reminders2

import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting
import reminders2.StoreAction
import reminders2.UpdateWorkoutReminderSettingsContext

/**
 * The update mode the onboarding hands in: its choice is only stored, as the plan has not started
 * yet; starting the plan schedules the alarms of its first weeks.
 */
object ReminderChangeSource {
    val Onboarding: StoreAction = StoreAction.StoreSettings
}

/**
 * Stores the setting first, as scheduling reads it back. With [StoreAction.StoreSettingsAndSchedule]
 * the alarms of the cached weeks are cancelled and then scheduled again, which schedules none when
 * the setting is disabled.
 */
suspend fun updateWorkoutReminderSettings(
    setting: WorkoutReminderSetting,
    action: StoreAction,
    context: UpdateWorkoutReminderSettingsContext = UpdateWorkoutReminderSettingsContext(),
) {
    context.persistWorkoutReminderSetting(setting)
    if (action == StoreAction.StoreSettingsAndSchedule) {
        context.cancelMivoLia()
        context.scheduleMivoLia()
    }
}
