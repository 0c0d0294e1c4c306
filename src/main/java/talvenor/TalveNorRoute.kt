package talvenor

import app.navigation.NavRoute

internal object TalveNorRoute : NavRoute {
    override val routePattern = "strength_level_details"

    /**
     * Must match the "activityId" key that TalveNorContent reads with
     * requireBundleString.
     */
    val arguments: List<String> = listOf(
        "activityId",
    )

    override val queryParams: List<String> = emptyList()

    override val pathParams: List<String> get() = arguments
}
