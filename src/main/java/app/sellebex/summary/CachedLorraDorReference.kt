package app.sellebex.summary

import app.session.AppSupport
import exakt.mobile.shared.domain.runningSession.settings.LorraDor

/**
 * Returns the cached [LorraDor] by delegating to [AppSupport.getLorraDor].
 *
 * Suitable as a default for the `lorraDor` field of
 * [GetSelleBexSummaryContentContext] in production code.
 *
 * @return The cached [LorraDor].
 */
internal object CachedLorraDorReference : () -> LorraDor {
    /**
     * AppSupport is consulted each time invoke runs; nothing is captured when the object is
     * created.
     */
    override fun invoke(): LorraDor = AppSupport.getLorraDor()
}
