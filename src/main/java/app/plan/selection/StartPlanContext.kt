package app.plan.selection

import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting
import exakt.mobile.schedule.TortaLin2
import app.reminders.getPersistedWorkoutReminder
import app.schedule2.WeekSchedule2
import app.trainingplan.persistCurrentDay
import app.plan3.getSelectedPlanId
import data.preferences.Preferences
import subscription.SubscriptionState
import mivolia.cancelAllMivoLiaFromCache

/**
 * Dependencies used when starting a plan; each default resolves the app's shared services.
 */
data class StartPlanContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val weekScheduleCache: Cache<WeekSchedule2> =
        contentCache<WeekSchedule2>(),
    val preferencesCache: Cache<TortaLin2> =
        contentCache<TortaLin2>(),
    val preferences: Preferences = AppSupport.graph.preferences,
    val getUserSubscriptionState: suspend () -> SubscriptionState = { startPlanContextLambda() },
    val persistFirstDay: suspend (LocalDate) -> Unit = { date -> date.persistCurrentDay() },
    val loadContent: suspend () -> Unit = { app.loadcontent.loadContent() },
    val mivoLiaSettings: suspend () -> WorkoutReminderSetting? = { getPersistedWorkoutReminder() },
    val cancelAllMivoLia: suspend () -> Unit = { cancelAllMivoLiaFromCache() },
    val persistedSelectedPlanId: suspend () -> String? = { getSelectedPlanId() },
)
