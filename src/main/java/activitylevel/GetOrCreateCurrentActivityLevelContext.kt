/*
 * Bundles the date, clock, logger, cached training plan and the load, save and lookup functions
 * used for activity levels, each defaulting to the shared AppSupport.graph services. Callers can
 * pass their own values, and copy() can replace single ones.
 */
package activitylevel

import activityreport.getAllReportsForActivity
import app.activitylevel.getActivityLevel
import app.activitylevel.saveActivityLevel
import app.cache.Cache
import app.data.stage.getAllStageActions
import app.session.AppSupport
import exakt.common.ExaktListCursor
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.level.ActivityLevel
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.stage.action.StageAction
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import activityreport.activityReportKey
import logging.CompositeLogger

/**
 * Plain values such as today and selectedTrainingPlan are computed once when the context is built,
 * while the suspend lambdas run only when called, so building a context with no cached training
 * plan fails at once.
 */
data class GetOrCreateCurrentActivityLevelContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val activityLevel: suspend (String) -> ActivityLevel? = { id ->
        getActivityLevel(id, AppSupport.graph.preferences)
    },
    val persistActivityLevel: suspend (ActivityLevel) -> Unit = { level ->
        saveActivityLevel(level)
    },
    val currentTimestamp: () -> Long = CurrentTimestampSupplier,
    val logger: CompositeLogger = AppSupport.graph.logger,
    val activityReports: suspend (String) -> List<ActivityReport.PhysicalActivityReport> = { physicalActivityId ->
        val reports: Any = getAllReportsForActivity(activityReportKey(physicalActivityId))
        reports as? List<ActivityReport.PhysicalActivityReport> ?: error(
            "Unexpected type in object. It is ${reports::class.simpleName} but we expect ${List::class.simpleName}"
        )
    },
    val selectedTrainingPlan: TrainingPlan = run {
        // Takes the first value in the TrainingPlan cache; an empty cache throws
        // NullValueException naming TrainingPlan.
        val plan: Any = (AppSupport.graph.cacheRegistry.caches[TrainingPlan::class] as Cache<TrainingPlan>)
            .values()
            .firstOrNull() ?: throw NullValueException(
            TrainingPlan::class,
            "No selected training plan",
        )
        // The value is held as Any, so this check raises an IllegalStateException naming the
        // actual class if it is not a TrainingPlan.
        plan as? TrainingPlan ?: error(
            "Unexpected type in object. It is ${plan::class.simpleName} but we expect ${TrainingPlan::class.simpleName}"
        )
    },
    val getPhysicalActivity: (String) -> Activity.Physical = GetPhysicalActivity,
    val getStageActions: suspend () -> ExaktListCursor<StageAction> = {
        getAllStageActions()
    },
)
