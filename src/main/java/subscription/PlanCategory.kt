package subscription

/**
 * What a subscription unlocks. [entitlementId] is the billing entitlement that grants it;
 * [packageFilter] picks its packages out of an offering by their identifier.
 */
enum class PlanCategory(val entitlementId: String, val packageFilter: String) {
    AllPlans("Subscribed", "all_plans"),
    PreventionPlan("Prevention", "prevention"),
}
