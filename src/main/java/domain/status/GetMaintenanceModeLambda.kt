package domain.status

import app.session.AppSupport

internal class GetMaintenanceModeLambda {

    /**
     * Looks the key up in the graph's remote config on every call.
     */
    operator fun invoke(key: String) = AppSupport.getGraph().remoteConfig.getString(key)
}
