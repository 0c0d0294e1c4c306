/*
 * Route spec for the body map screen, a fixed pattern with no parameters.
 */
package app.bodymap

import app.navigation.NavRoute

object BodyMapScreenNavSpec : NavRoute {
    override val routePattern = "body_map_screen"
    override val pathParams: List<String> = emptyList()
    override val queryParams: List<String> = emptyList()
}
