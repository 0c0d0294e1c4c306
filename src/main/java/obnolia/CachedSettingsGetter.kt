/*
 * Function object that returns AppSupport.getLorraDor() wherever a () -> LorraDor is expected.
 */
package obnolia

import app.session.AppSupport
import exakt.mobile.shared.domain.runningSession.settings.LorraDor

object CachedSettingsGetter : () -> LorraDor {
    override fun invoke() = AppSupport.getLorraDor()
}
