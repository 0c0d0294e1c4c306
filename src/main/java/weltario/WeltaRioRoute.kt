package weltario

import app.navigation.NavRoute

object WeltaRioRoute : NavRoute {
    const val ROUTE_NAME = "workout_flow"

    override val queryParams: List<String>
        get() = emptyList()
    override val routePattern: String
        get() = ROUTE_NAME
    /**
     * Must stay in step with the key read by WeltaRioRouteComposable.
     */
    override val pathParams: List<String>
        get() = listOf("routineId")
}
