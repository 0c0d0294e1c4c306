/*
 * Declares the matchingPlans route pattern, with one path parameter, bodyPart, and no query
 * parameters.
 */
package app.injury

import app.navigation.NavRoute

object MatchingPlansRoute : NavRoute {
    override val queryParams: List<String>
        get() = emptyList()
    override val pathParams: List<String>
        get() = listOf("bodyPart")
    override val routePattern: String
        get() = "matchingPlans"
}
