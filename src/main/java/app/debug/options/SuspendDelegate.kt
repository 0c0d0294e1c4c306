/*
 * A suspend lambda that calls clear on AppSupport.graph.preferences and triggers no restart,
 * unlike the two debug coroutines.
 */
package app.debug.options

import app.session.AppSupport

internal object SuspendDelegate : suspend () -> Unit {

    override suspend operator fun invoke() {
        AppSupport.graph.preferences.clear()
    }
}
