package app.schedule2

import app.session.AppSupport
import app.stage.getCurrentStageFromNewContext
import exakt.mobile.shared.common.NullValueException
import app.cache.Cache
import exakt.mobile.shared.data.weekSchedule.getSavedWeekSchedule
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.stage.Stage

/**
 * Today and the selected plan are read once when the instance is built and stay fixed for its
 * lifetime. The week schedule, stage and regeneration are suspend lambdas run only when called,
 * and a missing week schedule throws NullValueException.
 */
data class RegenerateFutureDaySchedulesContext(
    val today: LocalDate = AppSupport.getGraph().dateProvider.today(),
    val selectedPlan: Plan = (AppSupport.getGraph().cacheRegistry.caches[Plan::class] as Cache<Plan>)
        .values().filterIsInstance<Plan>().firstOrNull() ?: throw NullValueException(Plan::class, "No selected plan"),
    val savedWeekSchedule: suspend (Int) -> WeekSchedule2 = { getSavedWeekSchedule(it) ?: throw NullValueException(WeekSchedule2::class, "") },
    val currentStage: suspend () -> Stage? = { getCurrentStageFromNewContext() },
    val regenerateFirstTwoWeeksOfPlanFor48HrsRestingPlans: suspend () -> Unit = { regenerateFirstTwoWeeksOfPlanFor48HrsRestingPlans(today) }
)
