/*
 * Bundles the inputs read by getAdvanceToNextStageBlockContent. Each one defaults to a value from
 * the app graph or a domain call, and any of them can be replaced by passing a value. The stage
 * and progression inputs are suspend lambdas, so they run only when the content function calls
 * them.
 */
package presentation.advancestage

import app.session.AppSupport
import app.stage.getCurrentStageFromNewContext
import exakt.mobile.shared.domain.stage.progression.DayEntry
import exakt.mobile.shared.domain.stage.progression.GetStageProgressionStateContext as StageProgressionStateContext
import exakt.mobile.shared.domain.stage.progression.getStageProgressionState
import domain.restingperiod.RestingPeriodContext
import domain.restingperiod.isInInitialRestingPeriod
import exakt.mobile.shared.common.NullValueException
import app.cache.Cache
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

data class GetAdvanceToNextStageBlockContentContext(
    val localizedStrings: LocalizedStrings = AppSupport.getGraph().localizedStrings,
    val selectedTrainingPlan: TrainingPlan = run {
        /**
         * The default plan is resolved eagerly, when the context is built. It is the first value
         * in the TrainingPlan cache, and building the context throws NullValueException when that
         * cache is empty.
         */
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.getGraph().cacheRegistry.caches[TrainingPlan::class] as Cache<TrainingPlan>
        val plan: Any = cache.values().firstOrNull()
            ?: throw NullValueException(TrainingPlan::class, "No selected training plan")
        /**
         * Because the cache cast is unchecked, this check is where an entry of another type is
         * caught. It throws IllegalStateException naming the actual class.
         */
        check(plan is TrainingPlan) {
            "Unexpected type in object. It is ${plan::class.simpleName} but we expect ${TrainingPlan::class.simpleName}"
        }
        plan
    },
    val isInitialRestingPeriod: suspend () -> Boolean = { isInInitialRestingPeriod(RestingPeriodContext()) },
    val currentStage: suspend () -> Stage = {
        getCurrentStageFromNewContext() ?: throw NullValueException(Stage::class, "")
    },
    val getStageProgression: suspend (String) -> DayEntry = { stageId ->
        getStageProgressionState(StageProgressionStateContext(), stageId)
    },
)
