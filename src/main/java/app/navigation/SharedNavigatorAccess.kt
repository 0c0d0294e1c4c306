package app.navigation

import app.container.AppContainer
import app.sharednav.SharedNavigator

/**
 * The shared navigator, for screens that navigate without holding one.
 */
fun navigator(): SharedNavigator = AppContainer.navigator()
