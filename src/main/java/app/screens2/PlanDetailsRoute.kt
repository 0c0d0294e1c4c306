/*
 * Declares the plan_details route with planId and showStartPlan as path parameters and no query
 * parameters.
 */
package app.screens2

import app.navigation.NavRoute

object PlanDetailsRoute : NavRoute {
    override val routePattern = "plan_details"
    override val pathParams = listOf(
        "planId",
        "showStartPlan",
    )
    override val queryParams: List<String> = emptyList()
}
