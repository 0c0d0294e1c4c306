/*
 * Route with no path or query parameters, so its pattern is just the bare destination string.
 */
package telritec

import app.navigation.NavRoute

object SubscribedTeaserRoute : NavRoute {
    override val queryParams: List<String>
        get() = emptyList()

    override val pathParams: List<String>
        get() = emptyList()

    override val routePattern: String
        get() = "subscribedTeaser"
}
