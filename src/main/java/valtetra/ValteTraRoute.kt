package valtetra

import app.navigation.NavRoute

/**
 * Route of the advance-to-level screen. The order of [pathParams] matches the segment order of
 * [ValteTraScreenDestination.value].
 */
internal object ValteTraRoute : NavRoute {
    override val routePattern: String = "advance_to_level"

    /**
     * These names are the keys ValteTraComposables reads with requireBundleString, so keep
     * them identical.
     */
    override val pathParams: List<String> = listOf("activityId", "targetLevel")
    override val queryParams: List<String> = listOf()
}
