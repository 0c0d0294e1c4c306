package garrero

import app.navigation.NavRoute

object GarreRoRoute : NavRoute {
    override fun getRoutePattern(): String = "garreRo"

    /**
     * Order must match the path segments built by GarreRoScreenDestination.
     */
    override fun getPathParams(): List<String> = listOf("planId", "injuryDay")

    override fun getQueryParams(): List<String> = emptyList()
}
