package subscription

import exakt.mobile.shared.domain.plan.Prevention

/** Whether the selected plan's content is open to the user: All of it, or None (locked). */
enum class LevelState { None, All }

/** The name the content builders give the feature availability. */
typealias Availability = LevelState

/** The selected plan, subscription and trial come from [userSubscriptionState] on each call. */
data class GetFeatureAvailabilityContext(
    val userSubscriptionState: UserSubscriptionStateContext = UserSubscriptionStateContext(),
    val planAvailability: suspend (String) -> PlanAvailability = { getPlanAvailability(it) },
)

/**
 * A free prevention plan (V1) is always open, even when its plan needs an upgrade. Otherwise a
 * plan that needs an upgrade is locked, and a subscription valid today or an active trial opens it.
 */
suspend fun evaluateEntitlement(context: GetFeatureAvailabilityContext): Availability {
    val plan = context.userSubscriptionState.selectedPlan()
    if (plan is Prevention.V1) return LevelState.All
    if (context.planAvailability(plan.id) == PlanAvailability.UpgradeRequired) return LevelState.None
    return when (getUserSubscriptionState(context.userSubscriptionState)) {
        is SubscriptionState.Subscribed, SubscriptionState.OnTrial -> LevelState.All
        else -> LevelState.None
    }
}

/** The name the next-session preview gives the feature availability. */
typealias AvailabilityResult = LevelState

/** The name the schedule preferences give the feature availability. */
typealias EntitlementStatus = LevelState

/** The name the schedule preferences' content gives the feature availability. */
typealias SubscriptionAvailability = LevelState
