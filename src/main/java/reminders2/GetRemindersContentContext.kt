/*
 * Bundles the inputs getRemindersContent reads: today's date, localized strings, a loader for the
 * saved workout reminder and the permission handler. Each defaults to the app graph or persisted
 * storage and can be replaced per instance.
 */
package reminders2

import app.reminders.getPersistedWorkoutReminder
import app.session.AppSupport
import app.tracking3.PermissionHandlerPlugin
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting

data class GetRemindersContentContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val getWorkoutReminder: suspend () -> WorkoutReminderSetting? = { getPersistedWorkoutReminder() },
    val permissionHandler: PermissionHandlerPlugin = AppSupport.graph.permissionHandler,
)
