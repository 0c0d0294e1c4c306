/*
 * Describes a route as a pattern plus parameter names; uri derives a route string with one
 * placeholder per parameter.
 */
package app.navigation

interface NavRoute {
    val routePattern: String
    val pathParams: List<String>
    val queryParams: List<String>
    val uri: String get() = toUriString()

    // Builds "routePattern/{path}?query={query}" with placeholders for every parameter
    fun toUriString(): String {
        // Pattern plan with path id and query tab, mode gives plan/{id}?tab={tab}&mode={mode};
        // empty lists give plan.
        val path = pathParams.joinToString(separator = "/") { "{$it}" }.let { if (it.isEmpty()) "" else "/$it" }
        val query = queryParams.joinToString(separator = "&") { "$it={$it}" }.let { if (it.isEmpty()) "" else "?$it" }
        return "$routePattern$path$query"
    }
}
