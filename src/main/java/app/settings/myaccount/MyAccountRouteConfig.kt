/*
 * Declares the "myAccount" route pattern, with no path or query parameters.
 */
package app.settings.myaccount

import app.navigation.NavRoute

object MyAccountRouteConfig : NavRoute {
    override val routePattern = "myAccount"
    override val pathParams = listOf<String>()
    override val queryParams = listOf<String>()
}
