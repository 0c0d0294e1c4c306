/*
 * Base view state for the upgrade screen. Every update launches work that calls the context's
 * fetcher inside withIo and then passes the result to applyContent inside withMain; only the first
 * update also records a view impression.
 */
package app.upgrade

import app.analytics.tracking.ViewEvents
import app.coroutines.withIo
import app.coroutines.withMain
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import subscription3.UpgradeSubscriptionContent

abstract class UpgradeSubscriptionViewState(
    val screenScope: ScreenScope,
    val context: UpgradeSubscriptionViewStateContext
): UpdateTarget {

    abstract fun applyContent(value: UpgradeSubscriptionContent)

    final override fun onUpdate(updateType: UpdateType) {
        // Fetch the content first, then hand it to applyContent
        screenScope.launcher {
            val newContent = withIo {
                context.fetchContent()
            }
            withMain {
                applyContent(newContent)
            }
        }
        // Refresh updates refetch the content but skip this block, so the impression is tracked
        // only for FirstUpdate.
        if (updateType == UpdateType.FirstUpdate) {
            val trackData = "upgrade_subscription"
            val event = ViewEvents.createViewImpression(trackData, emptyMap())
            context.tracker.trackEvent(event)
        }
    }
}
