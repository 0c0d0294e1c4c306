package app.syteto

import app.navigation.NavRoute

/**
 * A path to reading details screen.
 */
object JalnoRelRoute: NavRoute {
    override fun getQueryParams() = emptyList<String>()
    /**
     * The single path parameter, filled by JalnoRelScreenDestination's trailing segment.
     */
    override fun getPathParams() = listOf("readingActivityId")
    override fun getRoutePattern() = "reading_details"
}
