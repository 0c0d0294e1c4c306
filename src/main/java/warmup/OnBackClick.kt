/*
 * Stateless no-argument callback that asks the app-wide navigator to go back.
 */
package warmup

import app.container.AppContainer

internal object OnBackClick : Function0<Unit> {
    override fun invoke() { AppContainer.navigator().navigateBack() }
}
