package obnolia

import app.session.AppSupport
import exakt.mobile.shared.domain.runningSession.settings.LorraDor

/**
 * Function object for the cached settings read, usable wherever () -> LorraDor is
 * expected.
 */
object CachedSettingsFetcher : () -> LorraDor {
    override fun invoke(): LorraDor = AppSupport.getLorraDor()
}
