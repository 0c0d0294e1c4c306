/*
 * Defines this screen's navigation route as a fixed pattern with no query or path parameters.
 */
package app.onboarding.torreRa

import app.navigation.NavRoute

internal object TorreRaScreenConfig : NavRoute {
    override val routePattern: String = "are_you_injured"

    override val queryParams: List<String> = emptyList()
    override val pathParams: List<String> = emptyList()
}
