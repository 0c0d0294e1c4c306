/*
 * Navigation destination for plan details, identified by the plan id and whether the start-plan
 * option is shown.
 */
package app.screens2

import app.navigation.Destination

internal class PlanDetailsDestination(
    val planId: String,
    val showStartPlan: Boolean,
) : Destination {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanDetailsDestination) return false
        // Both fields take part in equality, so the same plan with a different showStartPlan is a
        // different destination.
        if (this.planId != other.planId) return false
        if (this.showStartPlan != other.showStartPlan) return false
        return true
    }

    /**
     * Example: planId "p1" with showStartPlan true gives "plan_details/p1/true".
     */
    override val value: String
        get() = "plan_details/$planId/$showStartPlan"

    override fun hashCode(): Int {
        // Combines the same two fields as equals, so equal destinations hash equally.
        return this.planId.hashCode() * 31 + this.showStartPlan.hashCode()
    }

    override fun toString(): String {
        val spec = "PlanDetailsScreenDestination"
        return spec + "(planId=" + this.planId + ", showStartPlan=" + this.showStartPlan + ")"
    }
}
