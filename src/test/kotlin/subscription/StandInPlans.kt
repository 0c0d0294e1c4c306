/*
 * Shared plans and a subscription provider for the subscription tests. The injury plan is decoded
 * once from the runners-knee JSON file and cast to Injury. The free prevention plan reuses its
 * fields as a Prevention.V1. `providerOf` returns a provider around a fixed, possibly null
 * subscription.
 */
package subscription

import app.graph.JsonConfigurer
import exakt.common.ExaktResult
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import java.io.File
import kotlinx.serialization.json.Json

/** The stand-in content's injury plan, and a free prevention plan made of its parts. */
object StandInPlans {
    /**
     * Read relative to the working directory when the object is first used. A missing file or a
     * non-Injury plan fails that first use.
     */
    val injury = Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
    ) as Injury
    /**
     * The description fills all four text slots.
     */
    val freePrevention = with(injury) {
        Prevention.V1(id, name, title, description, description, description, description, trainingPlan, imageUrl)
    }

    /** A provider that knows [subscription] (or none) and sells nothing. */
    fun providerOf(subscription: Subscription?) = object : SubscriptionProvider {
        // The fetch and restore calls return the captured subscription, wrapped in Success even
        // when it is null.
        override suspend fun getSubscriptionPlans() = ExaktResult.Success(subscription)
        override fun clearCache() = subscription
        // Throws IllegalStateException, so a code path that buys fails the test that took it.
        override suspend fun purchaseSubscription(planId: String) = error("no purchases here")
        override suspend fun restorePurchases() = ExaktResult.Success(subscription)
        override suspend fun getSubscriptionPlansForOffering(offeringId: String, platformConfig: PlanCategory) = Unit
    }
}
