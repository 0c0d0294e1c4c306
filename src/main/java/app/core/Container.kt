package app.core

import app.container.AppContainer
import app.navigation2.NavigationEvent

/** The app's navigator, as the stage screens reach it. */
object container {
    fun navigate(event: NavigationEvent) = AppContainer.navigation.navigate(event)

    /** Leaves the screen shown. */
    fun popRoute() = AppContainer.navigation.navigateUp()
}
