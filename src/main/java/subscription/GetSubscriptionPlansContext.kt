/*
 * Holds the inputs getEntitlement reads, with defaults from the app graph. The default
 * selectedPlan takes the first Plan in the registry's Plan cache and throws NullValueException
 * when there is none; subscription state defaults to getUserSubscriptionState.
 */
package subscription

import app.cache.Cache
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.domain.plan.Plan
import app.session.AppSupport

public data class GetSubscriptionPlansContext(
    val subscriptionsProvider: SubscriptionProvider = AppSupport.graph.subscriptionProvider,
    val selectedPlan: () -> Plan = {
        val cacheStore = AppSupport.graph.cacheRegistry

        (cacheStore.caches[Plan::class] as Cache<*>)
            .values()
            .filterIsInstance<Plan>()
            .firstOrNull() ?: throw NullValueException(Plan::class, "No selected plan")
    },
    val subscriptionState: suspend () -> SubscriptionState = ::getUserSubscriptionState
)
