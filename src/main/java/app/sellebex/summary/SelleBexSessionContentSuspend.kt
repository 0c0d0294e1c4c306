package app.sellebex.summary

import subscription.GetFeatureAvailabilityContext
import subscription.evaluateEntitlement
import app.subscription.SubscriptionStatus

/**
 * Queries the user's current subscription status through the entitlement check.
 *
 * Suitable as a default for the `getAvailability` field of
 * [app.sellebex.summary.GetSelleBexSessionContentContext] in production code.
 *
 * @return The caller's [SubscriptionStatus].
 */
internal object SelleBexSessionContentSuspend : suspend () -> SubscriptionStatus {
    /**
     * Creates a new GetFeatureAvailabilityContext on each call; nothing is stored between
     * invocations here.
     */
    override suspend fun invoke(): SubscriptionStatus =
        evaluateEntitlement(GetFeatureAvailabilityContext())
}
