/*
 * Fixed route pattern for the splash upgrade screen, matching its destination's value, with no
 * query or path parameters.
 */
package app.splash.upgrade

import app.navigation.NavRoute

public object SplashUpgradeSubscriptionRoute : NavRoute {
  public override val routePattern: String get() = "splashUpgradeSubscription"
  public override val queryParams: List<String> get() = emptyList()
  public override val pathParams: List<String> get() = emptyList()
}
