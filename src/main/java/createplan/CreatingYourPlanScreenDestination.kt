/*
 * Builds the path create_plan/planId/injuryDay by joining the values with slashes.
 */
package createplan

import app.navigation.Destination
import app.schedule2.InjuryDay

data class CreatingYourPlanScreenDestination(val planId: String, val injuryDay: InjuryDay) : Destination {
    override val value get() =
        "create_plan" + "/" + planId + "/" + injuryDay
}
