package app.mobility.details

import app.core.AppContainer

/**
 * Back callback that pops one screen through the shared AppContainer instance.
 */
internal object ResetLambda: Function0<Unit> {
    override fun invoke() {
        AppContainer.getInstance().navigateBack()
    }
}
