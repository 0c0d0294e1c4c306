/*
 * Singleton click action that closes the shared AppContainer instance.
 */
package app.injury

import kotlin.jvm.functions.Function0
import kotlin.Unit
import app.container.AppContainer

object CloseAction : () -> Unit {
    override fun invoke() {
        AppContainer.getInstance().close()
    }
}
