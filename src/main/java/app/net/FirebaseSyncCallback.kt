package app.net

import android.app.Activity
import app.graph.Provider
import app.tracking3.CueRepository
import plugin.adapter.SubscriptionPluginAdapter

/**
 * Supplies the store's subscription calls, bound to the activity that the purchase flow needs.
 */
class FirebaseSyncCallback(private val activity: Activity) : Provider<CueRepository> {
    override fun get(): CueRepository = SubscriptionPluginAdapter(activity)
}
