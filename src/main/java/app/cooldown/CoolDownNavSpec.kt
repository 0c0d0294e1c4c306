/*
 * Declares the cool-down route pattern with a single routineId path parameter and no query
 * parameters.
 */
package app.coolDown

import app.navigation.NavRoute

object CoolDownNavSpec : NavRoute {
    override val routePattern: String = "cool_down_v2"

    override val pathParams: List<String> = listOf("routineId")

    override val queryParams: List<String> = emptyList()
}
