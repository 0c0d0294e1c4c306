/*
 * Names the select-plan destination with the same string that SelectPlanDestination uses as its
 * route pattern.
 */
package app.onboarding.selectPlan

import app.navigation.Destination

object SelectPlanRoute: Destination {
    override val value: String
        get() = "selectPlan"
}
