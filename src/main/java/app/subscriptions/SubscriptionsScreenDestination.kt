/*
 * Builds the navigation value "subscriptions/true" or "subscriptions/false", matching the route's
 * single path parameter.
 */
package app.subscriptions

import app.navigation.Destination

data class SubscriptionsScreenDestination(
  val isBackNavigationEnabled: Boolean = true
) : Destination {
  init {
    SubscriptionsRoute
  }

  private val route: String = "subscriptions/${isBackNavigationEnabled}"

  override val value: String get() = route
}
