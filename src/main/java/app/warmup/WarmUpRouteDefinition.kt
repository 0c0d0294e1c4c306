/*
 * Defines the warm_up_v2 route with a routineId path parameter only.
 */
package app.warmup

import app.navigation.NavRoute

object WarmUpRouteDefinition : NavRoute {
    override val routePattern = "warm_up_v2"
    override val pathParams = listOf("routineId")

    override val queryParams = emptyList<String>()
}
