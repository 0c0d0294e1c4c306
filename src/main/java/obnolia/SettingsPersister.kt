package obnolia

import app.session.saveLorraDor as persistLorraDor
import exakt.mobile.shared.domain.runningSession.settings.LorraDor

/**
 * Suspending, so callers need a coroutine; it only forwards to persistLorraDor.
 */
object SettingsPersister : suspend (LorraDor) -> Unit {
    override suspend fun invoke(settings: LorraDor) {
        persistLorraDor(settings)
    }
}
