/*
 * Produces a new HapticFeedback, built with a null argument, on every call.
 */
package app.graph

import app.haptics.HapticFeedback

object BuilderFactory : () -> HapticFeedback {
    override fun invoke(): HapticFeedback = HapticFeedback(null)
}
