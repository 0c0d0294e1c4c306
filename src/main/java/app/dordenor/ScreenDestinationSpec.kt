package app.dordenor

import app.navigation.NavRoute

/**
 * routePattern plus the single "planId" path parameter must match the path built by
 * DordeNorScreenDestination.
 */
object ScreenDestinationSpec : NavRoute {
    override val queryParams: List<String>
        get() = emptyList<String>()

    override val pathParams: List<String>
        get() = listOf("planId")

    override val routePattern: String
        get() = "when_did_you_get_injured"
}
