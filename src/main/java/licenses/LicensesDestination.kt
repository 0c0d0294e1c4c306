/*
 * Route for the licenses screen: the fixed pattern "licenses" with no path or query parameters.
 */
package licenses

import app.navigation.NavRoute

internal object LicensesDestination : NavRoute {

    override val queryParams: List<String>
        get() = emptyList()

    override val pathParams: List<String>
        get() = emptyList()

    override val routePattern: String
        get() = "licenses"
}
