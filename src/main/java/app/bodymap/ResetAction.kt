package app.bodymap

import random.AppContainer

private object ResetAction : () -> Unit {
    override fun invoke() {
        // Resets the body map controller obtained from AppContainer.
        AppContainer.bodyMapController().reset()
    }
}
