/*
 * Bundles the inputs for fixing missing stage actions, with defaults taken from AppSupport.graph.
 * Today's date and the training plan are resolved once, when the context is built. Stage actions,
 * plan start date, future actions and the two week schedules are suspend lambdas, so they are only
 * loaded when a caller invokes them, and any of them can be replaced through the constructor.
 */
package app.splash.fixes

import app.analytics.tracking.GlobalTracker
import app.cache.Cache
import app.data.stage.getAllStageActionsDefault
import data.futureactions.getPersistedFutureActions
import app.schedule2.GetCurrentWeekScheduleContext
import app.schedule2.GetNextWeekScheduleContext
import app.schedule2.WeekSchedule2
import app.schedule2.getCurrentWeekSchedule
import app.schedule2.getNextWeekSchedule
import app.session.AppSupport
import app.trainingplan.getSelectedPlanStartDate
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.futureActions.TorraLia
import exakt.mobile.shared.domain.stage.action.StageAction
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import logging.CompositeLogger

/**
 * This is the context class defined for the [FixMissingStageActions].
 */
internal data class FixMissingStageActionsContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),

    @Suppress("UNCHECKED_CAST")
    val trainingPlan: TrainingPlan = run {
        /**
         * The cast is unchecked, so the type of the cached values is verified separately below.
         */
        val cache = AppSupport.graph.cacheRegistry.cacheMap[TrainingPlan::class] as Cache<TrainingPlan>
        /**
         * Only the first cached value is used; an empty cache throws NullValueException, so
         * building this context without passing a plan fails when none is selected.
         */
        val plan: Any = cache.values().firstOrNull()
            ?: throw NullValueException(TrainingPlan::class, "No selected training plan")
        /**
         * A value of another type throws IllegalStateException naming both qualified class names.
         */
        if (plan !is TrainingPlan) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + plan::class.qualifiedName +
                    " but we expect " + TrainingPlan::class.qualifiedName
            )
        }
        plan
    },

    val stageActions: suspend () -> List<StageAction> = {
        getAllStageActionsDefault()
    },

    val planStartDate: suspend () -> LocalDate = {
        getSelectedPlanStartDate()
    },

    val futureActions: suspend () -> List<TorraLia> = {
        getPersistedFutureActions()
    },

    val currentWeekSchedule: suspend () -> WeekSchedule2 = {
        getCurrentWeekSchedule(GetCurrentWeekScheduleContext())
    },

    val nextWeekSchedule: suspend () -> WeekSchedule2 = {
        getNextWeekSchedule(GetNextWeekScheduleContext())
    },

    val logger: CompositeLogger = AppSupport.graph.logger,
    val tracker: GlobalTracker = AppSupport.graph.tracker
)
