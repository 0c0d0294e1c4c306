package domain.status

import app.session.AppSupport

internal class GetMaintenanceModeLambda(private val key: String) {

    /**
     * Looks the key up in the graph's remote config on every call.
     */
    operator fun invoke() = AppSupport.getGraph().remoteConfig.getString(key)
}
