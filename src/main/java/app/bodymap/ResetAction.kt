package app.bodymap

import app.container.AppContainer

private object ResetAction : () -> Unit {
    override fun invoke() {
        // Resets the body map controller obtained from AppContainer.
        AppContainer.bodyMapController().reset()
    }
}
