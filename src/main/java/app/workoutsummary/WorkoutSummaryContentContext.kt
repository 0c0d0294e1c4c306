/*
 * Bundles the lookups and content that workout summary building draws on, with each field
 * defaulting to a production source: localized strings, cached routines, prevention levels, weekly
 * activity status, subscription state, tip builders and the scheduled workouts message. Each field
 * can be replaced by passing another function or value when the context is constructed.
 */
package app.workoutsummary

import subscription.SubscriptionState
import subscription.getUserSubscriptionState as getSubscriptionState
import Nh.v_2
import app.cache.Cache
import app.session.AppSupport
import app.domain.activities.ActivityWeeklyStatus
import localization.LocalizedStringsProvider
import prevention.PreventionLevelActivity
import app.assessment.WorkoutSummaryInput
import exakt.mobile.shared.domain.activities.getActivityWeeklyStatus
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

/**
 * A default is evaluated only when its argument is omitted, so building this with defaults reads
 * the training plan cache at once and can throw.
 */
data class WorkoutSummaryContentContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val preventionActivity: suspend (
        slug: String,
    ) -> PreventionLevelActivity =
        ::getPreventionLevelForActivity,
    val workoutRoutine: (
        routineId: RoutineId,
    ) -> Routine.WorkoutRoutine.WorkoutRoutineV2 = WorkoutRoutineCacheLookup,
    val activityWeeklyStatus: suspend (
        slug: String,
    ) -> ActivityWeeklyStatus = ::getActivityWeeklyStatus,
    val getSubscriptionState: suspend () -> SubscriptionState = ::getSubscriptionState,
    val strengthTip: (input: WorkoutSummaryInput) -> WorkoutSummaryTip = ::strengthTip,
    val mobilityTip: (input: WorkoutSummaryInput) -> WorkoutSummaryTip = ::mobilityTip,
    val coreTip: (input: WorkoutSummaryInput) -> WorkoutSummaryTip = ::coreTip,
    // The selected training plan from the content cache; it has to be a prevention plan.
    val preventionTrainingPlan: TrainingPlan.Prevention = run {
        val cache = AppSupport.getGraph().cacheRegistry.caches[TrainingPlan::class] as Cache<TrainingPlan>
        /**
         * A null result from v_2.P over the cached plans fails construction with
         * NullValueException.
         */
        val plan = v_2.P(cache.values())
            ?: throw NullValueException(TrainingPlan::class, "No selected training plan")
        /**
         * Any TrainingPlan other than Prevention is rejected with both class names in the message.
         */
        if (plan !is TrainingPlan.Prevention) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${plan::class.simpleName} but we expect ${TrainingPlan.Prevention::class.simpleName}",
            )
        }
        /**
         * After the check, the plan is smart-cast, so run yields a TrainingPlan.Prevention.
         */
        plan
    },
    val scheduledWorkoutsMessage: suspend (
        weeklyStatus: ActivityWeeklyStatus,
        routineSlug: String,
    ) -> String = ::getScheduledWorkoutsMessage,
)
