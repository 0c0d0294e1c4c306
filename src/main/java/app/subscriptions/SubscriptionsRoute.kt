/*
 * Declares the "subscriptions" route with one path parameter, isBackNavigationEnabled, and no
 * query parameters.
 */
package app.subscriptions

import app.navigation.NavRoute

object SubscriptionsRoute : NavRoute {
  override val routePattern: String get() = "subscriptions"
  override val pathParams: List<String> = listOf("isBackNavigationEnabled")
  override val queryParams: List<String> = emptyList()
}
