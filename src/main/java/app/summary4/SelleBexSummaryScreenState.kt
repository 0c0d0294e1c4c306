/*
 * Drives a summary screen. Building an instance logs a view impression tagged with the routine's
 * key, and each update runs the context's loader inside withIo, then writes the result inside
 * withMain. Subclasses must also be SummaryScreenState, because onUpdate casts to it to reach
 * loadedState.
 */
package app.summary4

import app.analytics.tracking.ParamValue
import app.analytics.tracking.ViewEvents
import app.coroutines.withIo
import app.coroutines.withMain
import app.summary.SummaryScreenState
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType

abstract class SelleBexSummaryScreenState(
    val screenScope: ScreenScope,
    val context: SelleBexSummaryContext
) : UpdateTarget {

    val isBackNavigationEnabled: Boolean = context.isBackNavigationEnabled
    val isBackNavigationDisabled = !isBackNavigationEnabled

    /**
     * Runs once per instance, at construction, so each screen state logs exactly one impression
     * however many updates follow.
     */
    init {
        context.tracker.trackEvent(
            ViewEvents.createViewImpression(
                "run_and_walk_summary",
                mapOf(
                    "routine_id" to ParamValue.StringParamValue(context.routineId.toKey())
                )
            )
        )
    }

    override fun onUpdate(updateType: UpdateType) {
        screenScope.launcher {
            val summaryContent = withIo { context.getSummaryContent() }
            withMain {
                (this@SelleBexSummaryScreenState as SummaryScreenState).loadedState.value = summaryContent
            }
        }
    }

}
