package dispatch

import app.container.AppContainer
import app.sharednav.SharedNavigator

/** Where screens post the navigation events of what the user did: the app's shared navigator. */
object EventBus {
    fun getInstance(): SharedNavigator = AppContainer.navigation
}
