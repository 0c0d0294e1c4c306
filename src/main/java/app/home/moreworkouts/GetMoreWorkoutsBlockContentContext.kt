/*
 * Bundles the more-workouts block's dependencies into one data class. Unsupplied defaults take
 * today's date and strings from AppSupport.graph and bind suspend lookups to this package's
 * helpers. Defaults run at construction, so the selected plan is read from the cache at once and a
 * missing plan fails construction. Schedule, status, stage, item mapping and resting-period checks
 * run only when their lambdas are invoked. The schedule and item lambdas capture the same today
 * value. Callers can replace any field through the constructor or copy.
 */
package app.home.moreworkouts

import activity.status.WorkoutStatus
import app.schedule2.ScheduleResult
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import physicalactivity.ActivityItem
import app.session.AppSupport
import app.cache.Cache

data class GetMoreWorkoutsBlockContentContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    // The first entry of the training plan cache is the selected plan
    val selectedTrainingPlan: TrainingPlan = run {
        /**
         * The registry is keyed by class and not typed per entry, so this cast to a TrainingPlan
         * cache is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.graph.cacheRegistry.caches[TrainingPlan::class] as Cache<TrainingPlan>
        /**
         * The value is typed as Any so the is-check below still tests the real element type. An
         * empty cache throws NullValueException.
         */
        val plan: Any = cache.values().firstOrNull()
            ?: throw NullValueException(TrainingPlan::class, "No selected training plan")
        if (plan !is TrainingPlan) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + plan::class.simpleName +
                    " but we expect " + TrainingPlan::class.simpleName
            )
        }
        plan
    },
    val currentWeekSchedule: suspend () -> ScheduleResult = { weekStatusCoroutine(today) },
    val activityStatus: suspend (LocalDate, String) -> WorkoutStatus = ActivityStatusReference,
    val currentStage: suspend () -> Stage = ::currentStageCoroutine,
    val toPhysicalActivityItem: suspend (Activity.Physical) -> ActivityItem = {
        physicalActivityItemCoroutine(it, today)
    },
    val isInitialRestingPeriod: suspend () -> Boolean = RestingPeriodReference
)

/** The more-workouts context under the name its block function and the dashboard use. */
typealias WorkoutsBlockContentContext = GetMoreWorkoutsBlockContentContext
