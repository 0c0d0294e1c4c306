package app.bodymap

import app.container.AppContainer

internal object ResetAction : () -> Unit {
    override fun invoke() {
        // Leaves the body map once its list has gone.
        AppContainer.navigator().navigateBack()
    }
}
