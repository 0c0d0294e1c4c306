package exakt.mobile.shared.data.subscription

import exakt.common.ExaktResult
import subscription.PlanCategory
import subscription.Subscription2

/** The provider of subscription-related data */
interface SubscriptionProvider
{
   suspend fun getSubscriptionPlans(): ExaktResult<Subscription2?>

   // Not suspending, unlike the store calls, and returns a subscription instead of Unit.
   fun clearCache(): Subscription2?

   suspend fun purchaseSubscription(planId: String): ExaktResult<Subscription2>

   suspend fun restorePurchases(): ExaktResult<Subscription2?>

   // Typed Any, so callers must cast the result.
   suspend fun getSubscriptionPlansForOffering(offeringId: String, platformConfig: PlanCategory): Any

   /** The user's current subscription ([clearCache]), as the debug options ask for it. */
   fun subscription(): Subscription2? = clearCache()
}
