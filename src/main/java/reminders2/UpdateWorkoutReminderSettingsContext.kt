/*
 * Supplies the side effects a workout reminder settings update can use: scheduling or cancelling
 * all MivoLia from cache, and persisting a setting. Each defaults to the app's own call and can be
 * replaced per instance.
 */
package reminders2

import app.session.AppSupport
import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting
import kotlinx.serialization.json.Json
import mivolia.cancelAllMivoLiaFromCache
import mivolia.scheduleAllMivoLiaFromCache

data class UpdateWorkoutReminderSettingsContext(
    val scheduleMivoLia: suspend () -> Unit = { scheduleAllMivoLiaFromCache() },
    val cancelMivoLia: suspend () -> Unit = { cancelAllMivoLiaFromCache() },
    val persistWorkoutReminderSetting: suspend (WorkoutReminderSetting) -> Unit = { workoutReminderSetting ->
        AppSupport.graph.preferences.storeString(
            "workoutReminderSetting",
            Json.encodeToString(WorkoutReminderSetting.serializer(), workoutReminderSetting),
        )
    },
)
