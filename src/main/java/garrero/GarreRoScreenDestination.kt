package garrero

import app.navigation.Destination
import app.schedule2.InjuryDay

data class GarreRoScreenDestination(val planId: String, val injuryDay: InjuryDay) : Destination {
    /**
     * Builds garreRo/{planId}/{injuryDay}. The injuryDay text must parse back through
     * InjuryDay.valueOf.
     */
    override val value: String
        get() = "${GarreRoRoute.routePattern}/$planId/$injuryDay"
}
