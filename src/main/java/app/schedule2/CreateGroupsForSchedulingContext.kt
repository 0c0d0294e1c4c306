/*
 * Holds the inputs a caller needs to build groups, each defaulting to a lookup on the app graph so
 * callers or tests can pass their own. The training plan is read once when the instance is built,
 * while the stage and area of focus are suspend lambdas read again on each call.
 */
package app.schedule2

import app.activity.focus.getSelectedAreaOfFocusPersisted
import app.session.AppSupport
import app.stage.getCurrentStageFromNewContext
import exakt.mobile.shared.common.NullValueException
import app.cache.Cache
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.AreaOfFocus
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

data class CreateGroupsForSchedulingContext(
    val selectedTrainingPlan: TrainingPlan = run {
        // Content caches are kept per content class
        val plan: Any = (AppSupport.getGraph().cacheRegistry.caches[TrainingPlan::class] as Cache<TrainingPlan>)
            .values().firstOrNull() ?: throw NullValueException(TrainingPlan::class, "No selected training plan")
        /**
         * The cache cast is unchecked because of generic erasure, so the first value is held as
         * Any and its real type is checked here; an empty cache throws NullValueException instead.
         */
        if (plan !is TrainingPlan) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${plan::class.simpleName} but we expect ${TrainingPlan::class.simpleName}"
            )
        }
        plan
    },

    val currentStage: suspend () -> Stage = { getCurrentStageFromNewContext() ?: throw NullValueException(Stage::class, "") },

    val selectedAreaOfFocus: suspend () -> AreaOfFocus? = { getSelectedAreaOfFocusPersisted(AppSupport.getGraph().preferences) },

    val getWorkoutV1Activity: (String) -> Activity.Physical.Workout.V1 = WorkoutV1ActivityLookup
)
