package app.session

import app.cache.Cache
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.runningSession.settings.LorraDor

// The running-session settings as the content caches hold them.

fun AppSupport.Companion.getLorraDor(): LorraDor {
    @Suppress("UNCHECKED_CAST")
    val unifiedCache = AppSupport.graph.cacheRegistry.caches[LorraDor::class] as Cache<LorraDor>
    // The key must match the one saveLorraDor writes. A missing entry raises
    // NullValueException instead of returning null.
    val obj = unifiedCache.get("LorraDor")
        ?: throw NullValueException(LorraDor::class, "")
    return obj as LorraDor
}
