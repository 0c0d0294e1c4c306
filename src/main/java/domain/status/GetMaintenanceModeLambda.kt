/*
 * Fetcher that reads a string by key from the app graph's remote config.
 */
package domain.status

import app.session.AppSupport

internal class GetMaintenanceModeLambda : suspend (String) -> String {

    override suspend fun invoke(key: String) = AppSupport.getGraph().remoteConfig.getString(key)
}
