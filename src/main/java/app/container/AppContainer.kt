package app.container

import app.sharednav.SharedNavigator

/**
 * The app-wide holder of the shared navigator, set by the root scaffold. Screens reach it under
 * the names below.
 */
object AppContainer {
    lateinit var navigation: SharedNavigator

    @get:JvmName("navigatorValue")
    val navigator: SharedNavigator get() = navigation
    val stateUpdater: SharedNavigator get() = navigation
    val scopeLauncher: SharedNavigator get() = navigation

    fun navigator(): SharedNavigator = navigation
    fun getNavigator(): SharedNavigator = navigation
    fun stateUpdater(): SharedNavigator = navigation
    fun eventBus(): SharedNavigator = navigation
    fun navigationEventBus(): SharedNavigator = navigation
    fun router(): SharedNavigator = navigation
    fun instance(): SharedNavigator = navigation
    fun getInstance(): SharedNavigator = navigation
    fun get(): SharedNavigator = navigation
    fun winddownEngine(): SharedNavigator = navigation
}
