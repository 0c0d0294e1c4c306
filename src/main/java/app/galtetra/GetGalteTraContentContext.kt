/*
 * Gathers what is needed to build weekly progress content for an activity: localized strings, the
 * current prevention training plan, and suspend functions for weekly status, the current-week
 * schedule and three message variants. Each default comes from app-wide singletons, and
 * constructor arguments let callers pass their own functions instead. The plan default runs when
 * the object is constructed, so construction throws if the plan cache is empty or holds a
 * different plan type. The schedule and message lambdas create a new helper context on every call.
 */
package app.galtetra

import app.domain.activities.ActivityWeeklyStatus
import exakt.mobile.shared.common.NullValueException
import app.cache.Cache
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.getActivityWeeklyStatus
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import localization.LocalizedStringsProvider
import app.schedule2.GetActivityScheduleInCurrentWeekContext
import app.schedule2.ScheduleState
import app.schedule2.getActivityScheduleInCurrentWeek
import app.session.AppSupport
import app.weeklyprogress.WeeklyProgressMessageContext
import app.weeklyprogress.getNoTimeInScheduleMessage
import app.weeklyprogress.getNoTimeInWeekMessage
import app.weeklyprogress.getScheduledWorkoutsMessage

/**
 * As a data class, copy() can replace one dependency and keep the others already resolved.
 */
data class GetGalteTraContentContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val preventionTrainingPlan: TrainingPlan.Prevention = run {
        // The selected plan is the first entry of the training plan content cache and must be a prevention plan.
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.graph.cacheRegistry.caches[TrainingPlan::class] as Cache<TrainingPlan>
        /**
         * Any entries after the first are ignored.
         */
        val plan = cache.values().firstOrNull()
            ?: throw NullValueException(TrainingPlan::class, "No selected training plan")
        /**
         * After this check the compiler smart-casts plan, so returning it on the last line
         * satisfies the Prevention type.
         */
        if (plan !is TrainingPlan.Prevention) {
            // The message names both the actual and the expected class.
            throw IllegalStateException("Unexpected type in object. It is ${plan::class.qualifiedName} but we expect ${TrainingPlan.Prevention::class.qualifiedName}")
        }
        plan
    },
    val activityWeeklyStatus: suspend (String) -> ActivityWeeklyStatus = ::getActivityWeeklyStatus,
    val activitySchedule: suspend (String) -> ScheduleState = {
        GetActivityScheduleInCurrentWeekContext().getActivityScheduleInCurrentWeek(it)
    },
    val scheduledWorkoutsMessage: suspend (ActivityWeeklyStatus, String) -> String = { status, message ->
        WeeklyProgressMessageContext().getScheduledWorkoutsMessage(status, message)
    },
    val noTimeInScheduleMessage: suspend (String) -> String = {
        WeeklyProgressMessageContext().getNoTimeInScheduleMessage(it)
    },
    val noTimeInWeekMessage: suspend (String) -> String = {
        WeeklyProgressMessageContext().getNoTimeInWeekMessage(it)
    },
)
