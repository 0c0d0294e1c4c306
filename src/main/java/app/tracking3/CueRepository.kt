package app.tracking3

import exakt.common.ExaktResult
import subscription.PlanCategory
import subscription.Subscription
import subscription.SubscriptionPlan

/**
 * The store's subscription calls. Each reports failure through ExaktResult rather than by
 * throwing.
 */
interface CueRepository {
    suspend fun getSubscription(): ExaktResult<Subscription?>

    suspend fun purchaseSubscription(subscription: Subscription?, productId: String): ExaktResult<Subscription>

    suspend fun restorePurchases(): ExaktResult<Subscription?>

    suspend fun getSubscriptionPlans(
        subscription: Subscription?,
        offeringId: String?,
        category: PlanCategory,
    ): ExaktResult<List<SubscriptionPlan>>
}
