/*
 * Declares the tracking screen's route: a fixed pattern with a single path parameter,
 * routineIdKey, and no query parameters.
 */
package app.repetitions.events

import app.navigation.NavRoute

object RunningSessionTrackingNavSpec : NavRoute {
    override val routePattern: String
        get() = "running_session_tracking"

    override val pathParams: List<String> = listOf("routineIdKey")
    override val queryParams: List<String> = emptyList()
}
