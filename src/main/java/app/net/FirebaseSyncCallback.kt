package app.net

import android.app.Activity
import app.graph.Provider
import app.tracking3.CueRepository
import plugin.adapter.SubscriptionPluginAdapter

/** Builds the graph's subscription plugin on the activity, which the store's purchase flow needs. */
class FirebaseSyncCallback(private val activity: Activity) : Provider<CueRepository> {
    override fun get(): CueRepository = SubscriptionPluginAdapter(activity)
}
