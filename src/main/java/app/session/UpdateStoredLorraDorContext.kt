package app.session

import app.cache.Cache
import app.tracking3.AppConfig
import app.tracking3.PermissionHandlerPlugin
import data.preferences.Preferences
import exakt.mobile.shared.domain.runningSession.settings.LorraDor

@Suppress("UNCHECKED_CAST")
data
/**
 * Defaults call getGraph on every construction, so building this without explicit arguments throws
 * until graph is set.
 */
class UpdateStoredLorraDorContext(
    val preferences: Preferences = _AppSupport.getGraph().strings,
    val appConfig: AppConfig = _AppSupport.getGraph().settings,
    val permissionHandler: PermissionHandlerPlugin = _AppSupport.getGraph().dataSource,
    val cache: Cache<LorraDor> =
            _AppSupport.getGraph().requestBuilder.caches[LorraDor::class] as Cache<LorraDor>,
)
