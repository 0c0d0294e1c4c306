package app.routines.ui2

import app.navigation.NavRoute

/** Route and argument names of the run and walk session screen. */
object SelleBexSessionNavArgs : NavRoute {

    /**
     * These names must match the keys the entry reads and the destination writes.
     */
    override val queryParams: List<String> = listOf("activityDateKey")

    override val pathParams: List<String> = listOf("selleBexSessionRoutineId")

    override val routePattern: String = "run_and_walk_session"
}
