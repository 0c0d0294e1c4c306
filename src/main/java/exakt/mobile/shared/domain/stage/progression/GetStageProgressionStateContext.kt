/*
 * Bundles today's date and the lookups that getStageProgressionState needs, each defaulting to
 * app-wide services so callers can supply substitutes. Each lookup checks the type of what it
 * loads and throws IllegalStateException on a mismatch. The stage and activity lookups also throw
 * NotFoundInCacheException when the id is absent from the content cache.
 */
package exakt.mobile.shared.domain.stage.progression

import activityreport.activityReportKey
import activityreport.getAllReportsForActivity
import app.data.stage.getAllStageActions as getAllStageActionsDefault
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.stage.action.StageAction

/**
 * Defaults are evaluated when an instance is built, so today stays fixed for that instance even
 * past midnight. getReports only checks that the loaded value is a List, and its elements are cast
 * unchecked. Only getReports and getStageActions suspend.
 */
internal data class GetStageProgressionStateContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val getReports: suspend (activityId: String) -> List<ActivityReport> = {
        val reports: Any = getAllReportsForActivity(activityReportKey(it))
        // The loaded value is untyped; anything other than a list is rejected.
        @Suppress("UNCHECKED_CAST")
        reports as? List<ActivityReport>
            ?: throw IllegalStateException(
                "Unexpected type in object. It is ${reports::class.simpleName} but we expect ${List::class.simpleName}"
            )
    },
    val getPhysicalActivity: (activityId: String) -> Activity.Physical = {
        val content = contentCache<Activity>().get(it)
            ?: throw NotFoundInCacheException(it, Activity.Physical::class.simpleName)
        content as? Activity.Physical
            ?: throw IllegalStateException(
                "Unexpected type in object. It is ${content::class.simpleName} but we expect ${Activity.Physical::class.simpleName}"
            )
    },
    val getStage: (stageId: String) -> Stage = {
        val content = contentCache<Stage>().get(it)
            ?: throw NotFoundInCacheException(it, Stage::class.simpleName)
        content as? Stage
            ?: throw IllegalStateException(
                "Unexpected type in object. It is ${content::class.simpleName} but we expect ${Stage::class.simpleName}"
            )
    },
    val getStageActions: suspend () -> List<StageAction> = {
        getAllStageActionsDefault()
    },
)
