/*
 * Fetcher for getForceUpdateStatus that reads a long by key from the app graph's remote config.
 */
package domain.status

import app.session.AppSupport

internal class GetForceUpdateStatusLambda : suspend (String) -> Long {

    override suspend fun invoke(key: String) = AppSupport.getGraph().remoteConfig.getLong(key)
}
