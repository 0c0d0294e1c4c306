/*
 * Each call to get builds a new GlobalTracker over new Firebase, Facebook and Branch trackers, all
 * bound to the same application.
 */
package app.platform

import app.analytics.tracking.GlobalTracker
import app.graph.Provider
import app.tracking4.BranchTracker
import app.tracking4.FacebookTracker
import app.tracking4.FirebaseTracker
import exakt.mobile.android.ExaktApplication

/**
 * Supplies the app's tracker, which sends to every analytics backend.
 */
class NotificationsAdapter(private val application: ExaktApplication) : Provider<GlobalTracker> {
    override fun get(): GlobalTracker = GlobalTracker(
        listOf(FirebaseTracker(application), FacebookTracker(application), BranchTracker(application))
    )
}
