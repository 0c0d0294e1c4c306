package domain.status

import app.session.AppSupport

internal class GetForceUpdateStatusLambda {

    /**
     * Reads the key as a Long from the graph's remote config on every call.
     */
    operator fun invoke(key: String) = AppSupport.getGraph().remoteConfig.getLong(key)
}
