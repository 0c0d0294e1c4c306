package app.syteto

import app.navigation.NavRoute

/**
 * A path to reading details screen.
 */
object JalnoRelRoute: NavRoute {
    override val queryParams get() = emptyList<String>()
    /**
     * The single path parameter, filled by JalnoRelScreenDestination's trailing segment.
     */
    override val pathParams get() = listOf("readingActivityId")
    override val routePattern get() = "reading_details"
}
