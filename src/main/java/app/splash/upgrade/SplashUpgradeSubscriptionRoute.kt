package app.splash.upgrade

import app.navigation.NavRoute

/**
 * Fixed route with no query or path parameters, so the pattern is the whole route.
 */
public object SplashUpgradeSubscriptionRoute : NavRoute {
  public override fun getRoutePattern(): String = "splashUpgradeSubscription"
  public override fun getQueryParams(): List<String> = emptyList()
  public override fun getPathParams(): List<String> = emptyList()
}
