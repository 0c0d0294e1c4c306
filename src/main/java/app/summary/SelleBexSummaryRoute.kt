/*
 * Names the summary route and its three path keys, which RouteDestination reads back, with no
 * query parameters.
 */
package app.summary

import app.navigation.NavRoute

object SelleBexSummaryRoute : NavRoute {
  override val routePattern: String
    get() = "selleBexSummaryScreenRoute"

  override val pathParams: List<String>
    get() = listOf("routineIdKey", "activityDateKey", "isBackNavigationEnabledKey")

  override val queryParams: List<String>
    get() = emptyList()
}
