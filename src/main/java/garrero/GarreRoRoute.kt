package garrero

import app.navigation.NavRoute

object GarreRoRoute : NavRoute {
    override val routePattern: String get() = "garreRo"

    /**
     * Order must match the path segments built by GarreRoScreenDestination.
     */
    override val pathParams: List<String> get() = listOf("planId", "injuryDay")

    override val queryParams: List<String> get() = emptyList()
}
