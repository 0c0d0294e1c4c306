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

    val queryParams: List<String> = emptyList()

    override fun getPathParams(): List<String> = arguments

    override fun getQueryParams(): List<String> = queryParams
}
