// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): no analytics
// service is reached from here; events, user properties and the collection switch go to logcat.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseAnalytics private constructor(context: Context) {
    private var collectionEnabled = true

    /** One id per process, as an install has one instance id. */
    val appInstanceId: Task<String> = Task.forResult(instanceId)

    fun setUserId(id: String?) = log("user id: $id")

    fun setUserProperty(name: String, value: String?) = log("user property $name=$value")

    fun logEvent(name: String, params: Bundle?) = log("event $name ${params?.keySet()?.associateWith { params.get(it) } ?: ""}")

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
        Log.i(TAG, "collection enabled: $enabled")
    }

    private fun log(message: String) {
        if (collectionEnabled) Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instanceId = UUID.randomUUID().toString()
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics(context).also { instance = it }
    }
}
