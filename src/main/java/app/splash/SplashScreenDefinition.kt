package app.splash

import app.navigation.NavRoute

/**
 * Takes no path or query parameters, so the route is just this fixed string.
 */
internal object SplashScreenDefinition : NavRoute {
  override val pathParams: List<String>
    get() = emptyList()

  override val queryParams: List<String>
    get() = emptyList()

  override val routePattern: String = "splash"
}
