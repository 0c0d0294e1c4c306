/*
 * No-argument callback that navigates back through the AppContainer instance.
 */
package app.mobility.details

import app.container.AppContainer

internal object ResetLambda: Function0<Unit> {
    override fun invoke() {
        AppContainer.getInstance().navigateBack()
    }
}
