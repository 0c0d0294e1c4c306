/*
 * Bundles the save dependencies as function properties with defaults: the schedule saver, global
 * tracker, cache-based reminder cancellation and persisted reminder lookup, so callers can replace
 * any of them.
 */
package app.tortalin

import app.analytics.tracking.GlobalTracker
import app.reminders.getPersistedWorkoutReminder
import app.session.AppSupport
import exakt.mobile.schedule.DayPreference
import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting
import mivolia.cancelAllMivoLiaFromCache

@ConsistentCopyVisibility
internal data class SaveTortaLinContext internal constructor(
    val saveTortaLinAndUpdateWeekSchedule: suspend (List<DayPreference>) -> Unit = {
        exakt.mobile.schedule.saveTortaLinAndUpdateWeekSchedule(it, exakt.mobile.schedule.SaveTortaLinLambda()::invoke)
    },
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val cancelAllMivoLia: suspend () -> Unit = { cancelAllMivoLiaFromCache() },
    val mivoLiaSettings: suspend () -> WorkoutReminderSetting? = { getPersistedWorkoutReminder() }
)
