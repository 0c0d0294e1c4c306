package domain.status

import app.session.AppSupport

internal class GetForceUpdateStatusLambda(private val key: String) {

    /**
     * Reads the key as a Long from the graph's remote config on every call.
     */
    operator fun invoke() = AppSupport.getGraph().remoteConfig.getLong(key)
}
