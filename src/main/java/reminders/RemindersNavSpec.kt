package reminders

import app.navigation.NavRoute

/** Nav spec for the reminders screen. */
object RemindersNavSpec : NavRoute {
    /** Static route: `reminders`. */
    override val routePattern: String = "reminders"

    /** No path segments in the route. */
    override val pathParams: List<String> = emptyList()

    /** No query params (optional or required). */
    override val queryParams: List<String> = emptyList()
}
