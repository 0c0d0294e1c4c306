// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): the
// values come from a key-value file, the app's asset remote_config.properties, instead of the
// Firebase console. Unset keys read as "" and 0, as on a device.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import java.util.Properties

class FirebaseRemoteConfig private constructor(private val load: () -> Properties) {
    private var active = Properties()

    /** Reads the file again and makes its values the active ones. */
    fun fetchAndActivate(): Task<Boolean> = try {
        active = load()
        Task.forResult(true)
    } catch (e: Exception) {
        Task.forException(e)
    }

    fun getString(key: String): String = active.getProperty(key) ?: ""

    fun getLong(key: String): Long = active.getProperty(key)?.trim()?.toLongOrNull() ?: 0L

    companion object {
        const val FILE_NAME = "remote_config.properties"
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig = instance ?: FirebaseRemoteConfig {
            Properties().apply {
                FirebaseApp.getInstance().applicationContext.assets.open(FILE_NAME).use { load(it.reader()) }
            }
        }.also { instance = it }
    }
}
