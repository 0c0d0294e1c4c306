/*
 * Defines the create_plan route, taking planId and injuryDay as path parameters.
 */
package createplan

import app.navigation.NavRoute

object CreatePlanRoute : NavRoute {

    override val routePattern = "create_plan"

    override val pathParams = listOf("planId", "injuryDay")

    override val queryParams = emptyList<String>()
}
