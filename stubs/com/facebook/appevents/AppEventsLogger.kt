// Stand-in for Facebook app events (com.facebook.appevents.AppEventsLogger): events and the user id
// go to logcat instead of Facebook.
package com.facebook.appevents

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

class AppEventsLogger private constructor() {
    fun logEvent(eventName: String, parameters: Bundle?) {
        Log.i(TAG, "event $eventName ${parameters?.keySet()?.associateWith { parameters.get(it) } ?: ""}")
    }

    companion object {
        private const val TAG = "AppEventsLogger"

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()

        @JvmStatic
        fun setUserID(userID: String?) {
            Log.i(TAG, "user id: $userID")
        }

        @JvmStatic
        fun activateApp(application: Application) {
            Log.i(TAG, "app activated")
        }
    }
}
