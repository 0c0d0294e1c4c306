/*
 * Routes to the screen by its bare destination key, with no query or path parameters.
 */
package runningsession.settings

import app.navigation.NavRoute

object RunningSessionMetadata : NavRoute {

    override val routePattern: String = LorraDorId.key

    override val queryParams: List<String> = emptyList()

    override val pathParams: List<String> = emptyList()
}
