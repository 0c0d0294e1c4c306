/*
 * Route spec for the "valdaRen" pattern with no query parameters.
 */
package app.mobility.details

import app.navigation.NavRoute

object ValdaRenRouteSpec : NavRoute {
    override val routePattern: String = "valdaRen"
    /**
     * The single path key "routineIdKey" is the same key detailsNavContent reads from the bundle.
     */
    override val pathParams: List<String> = listOf("routineIdKey")
    override val queryParams: List<String> = emptyList()
}
