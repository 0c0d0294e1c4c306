package app.zenvetro

import app.navigation.NavRoute

/**
 * These param names must match the bundle keys read in ZenveTroComposable. activityDateKey
 * is an optional query.
 */
object ZenveTroNavDefinition : NavRoute {
    public override val routePattern: String
        get() = "return_to_running"

    public override val pathParams: List<String>
        get() = listOf("zenveTroRoutineId")
        
    public override val queryParams: List<String>
        get() = listOf("activityDateKey")
}
