/*
 * Shared action that tells the app navigator to navigate back.
 */
package app.warmup

import app.container.AppContainer

object NavigateBackAction : () -> Unit {
    override fun invoke() {
        AppContainer.navigator().navigateBack()
    }
}
