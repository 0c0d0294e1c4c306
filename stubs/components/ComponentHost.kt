// Stand-in for Firebase's component registry (the default app's components, looked up by the
// interface they serve): it holds the installations stand-in. No Firebase runs here.
package components

import com.google.firebase.FirebaseApp
import installations.InstallationIdProvider
import installations.InstallationIdService

class ComponentHost private constructor(app: FirebaseApp) {
    private val components: Map<Class<*>, Any> =
        mapOf(InstallationIdProvider::class.java to InstallationIdService(app.applicationContext))

    fun <T> get(type: Class<T>): T = type.cast(components[type])

    companion object {
        private var instance: ComponentHost? = null

        @JvmStatic
        fun getInstance(): ComponentHost = instance ?: ComponentHost(FirebaseApp.getInstance()).also { instance = it }
    }
}
