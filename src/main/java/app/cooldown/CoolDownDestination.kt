/*
 * Builds the cool-down route, so routine id "r1" gives "cool_down_v2/r1".
 */
package app.coolDown

import app.navigation.Destination

data class CoolDownScreenDestination(
    val routineId: String
) : Destination {
    override val value: String
        get() = "cool_down_v2/$routineId"
}
