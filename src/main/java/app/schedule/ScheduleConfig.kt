/*
 * Route for the schedule screen: fixed pattern tortaLin, with no query or path parameters.
 */
package app.schedule

import app.navigation.NavRoute

object ScheduleConfig : NavRoute {
    override val routePattern: String get() = "tortaLin"
    override val queryParams: List<String> get() = emptyList()
    override val pathParams: List<String> get() = emptyList()
}
