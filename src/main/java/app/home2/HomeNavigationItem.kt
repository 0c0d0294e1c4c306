package app.home2

import app.navigation.NavRoute

/**
 * A [NavRoute] that represents the home screen.
 */
object HomeNavigationItem : NavRoute {
    override val routePattern: String
        get() { return "home" }
    /**
     * With no path or query parameters, the route is the bare pattern.
     */
    override val pathParams: List<String> get() = listOf()
    override val queryParams: List<String> get() = listOf()
}
