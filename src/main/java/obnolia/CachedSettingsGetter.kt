package obnolia

import app.session.getCachedLorraDor
import exakt.mobile.shared.domain.runningSession.settings.LorraDor

/**
 * Reads the cached settings on each call and stores nothing itself.
 */
object CachedSettingsGetter : () -> LorraDor {
    override fun invoke() = getCachedLorraDor()
}
