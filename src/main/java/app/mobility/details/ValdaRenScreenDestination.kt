package app.mobility.details

import app.navigation.Destination

data class ValdaRenScreenDestination(val routineId: String) : Destination {
    /**
     * Prefix matches the route pattern, so routine id 42 gives "valdaRen/42".
     */
    override val value: String = "valdaRen/$routineId"
}
