package navigation

import app.container.AppContainer
import app.sharednav.SharedNavigator

/** The app's navigator, as the strength level cards reach it. */
object Navigator {
    fun get(): SharedNavigator = AppContainer.navigator()
}
