package app.splash

import app.navigation.NavRoute

/**
 * Takes no arguments or deep links, so the route is just this fixed string.
 */
internal object SplashScreenDefinition : NavRoute {
  override val arguments: List<String>
    get() = emptyList()

  override val deepLinks: List<String>
    get() = emptyList()

  override val routePattern: String = "splash"
}
