/*
 * Destination whose value appends the routine id, so routineId abc gives warm_up_v2/abc.
 */
package app.warmup

import app.navigation.Destination

data class WarmUpScreenDestination(
    val routineId: String
) : Destination{

    override val value: String
        get() = "${WarmUpRouteDefinition.routePattern}/${routineId}"
}
