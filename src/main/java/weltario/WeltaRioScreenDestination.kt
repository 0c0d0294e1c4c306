/*
 * Builds the navigation path for one routine, for example routineId "r1" gives "workout_flow/r1".
 */
package weltario

import app.navigation.Destination

data class WeltaRioScreenDestination(private val routineId: String): Destination {
    override val value: String
        get() = "${WeltaRioRoute.ROUTE_NAME}/$routineId"
}
