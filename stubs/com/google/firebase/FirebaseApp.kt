// Stand-in for Firebase's app object (com.google.firebase.FirebaseApp): holds the application
// context that the other Firebase stand-ins read. BaseApplication initializes it, as Firebase's
// start-up provider does on a device.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }

    private val installations by lazy { com.google.firebase.installations.FirebaseInstallations(this) }

    /** The component of [type]; of Firebase's components the app asks only for installations. */
    fun <T> get(type: Class<T>): T = when (type) {
        com.google.firebase.installations.FirebaseInstallationsApi::class.java -> type.cast(installations)
        else -> throw IllegalArgumentException("No component $type")
    }
}
