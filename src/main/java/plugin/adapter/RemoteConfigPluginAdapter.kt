package plugin.adapter

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Native feature: remote config. fetch brings in the current values; the getters read the values
 * last activated, "" and 0 for keys that are not set.
 */
class RemoteConfigPluginAdapter {

    private val remoteConfig: Lazy<FirebaseRemoteConfig> = lazy { FirebaseRemoteConfig.getInstance() }

    suspend fun fetch() {
        suspendCoroutine<Unit> { cont ->
            remoteConfig.value.fetchAndActivate()
                .addOnSuccessListener { cont.resume(Unit) }
                .addOnFailureListener { cont.resumeWithException(it) }
        }
    }

    fun getString(key: String): String = remoteConfig.value.getString(key)

    fun getLong(key: String): Long = remoteConfig.value.getLong(key)
}
