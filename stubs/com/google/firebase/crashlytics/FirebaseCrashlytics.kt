// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): no crash
// report leaves the machine; log lines, keys and recorded exceptions go to logcat.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private var collectionEnabled = true
    private val customKeys = LinkedHashMap<String, String>()

    /**
     * The switch lives only in memory here; Crashlytics keeps it across app launches.
     */
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setUserId(identifier: String) = report("user id: $identifier")

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun log(message: String) = report(message)

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) Log.e(TAG, "non-fatal, keys $customKeys", throwable)
    }

    private fun report(message: String) {
        if (collectionEnabled) Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
