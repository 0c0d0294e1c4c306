package app.routines.ui2

import app.navigation.NavRoute

/** Route and argument names of the run and walk session screen. */
object SelleBexSessionNavArgs : NavRoute {

    /**
     * These names must match the keys the entry reads and the destination writes.
     */
    override fun queryArguments(): List<String> = listOf("activityDateKey")

    override fun pathArguments(): List<String> = listOf("selleBexSessionRoutineId")

    override fun route(): String = "run_and_walk_session"
}
