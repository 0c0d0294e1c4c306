/*
 * Bundles the preferences, app config, permission handler and LorraDor cache, each defaulting to
 * the one in AppSupport's graph, so any default left in place throws unless the graph is already
 * set.
 */
package app.session

import app.cache.Cache
import app.tracking3.AppConfig
import app.tracking3.PermissionHandlerPlugin
import data.preferences.Preferences
import exakt.mobile.shared.domain.runningSession.settings.LorraDor

@Suppress("UNCHECKED_CAST")
data
class UpdateStoredLorraDorContext(
    val preferences: Preferences = AppSupport.getGraph().preferences,
    val appConfig: AppConfig = AppSupport.getGraph().appConfig,
    val permissionHandler: PermissionHandlerPlugin = AppSupport.getGraph().permissionHandler,
    val cache: Cache<LorraDor> =
            AppSupport.getGraph().cacheRegistry.caches[LorraDor::class] as Cache<LorraDor>,
)
