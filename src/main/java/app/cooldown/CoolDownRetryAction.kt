/*
 * Serves as the cool-down top bar's back action by asking the app navigator to navigate back.
 */
package app.coolDown

import app.container.AppContainer

internal val coolDownRetryAction: () -> Unit = {
    AppContainer.navigator().navigateBack()
}
