/*
 * Holds what a user subscription state check reads, with defaults from the app graph: the
 * subscription provider, the trial getter, a date fixed at construction, and the selected plan,
 * the first Plan in the registry's Plan cache, throwing NullValueException when none is cached.
 */
package subscription

import app.cache.Cache
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.domain.plan.Plan
import app.session.AppSupport
import app.trial.Trial
import exakt.mobile.shared.domain.date.LocalDate

public data class UserSubscriptionStateContext(
    val subscriptionProvider: SubscriptionProvider = AppSupport.graph.subscriptionProvider,
    val getTrial: suspend () -> Trial? = AppSupport.graph.trialProvider::getTrial,
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val selectedPlan: () -> Plan = {
        val cacheStore = AppSupport.graph.cacheRegistry

        (cacheStore.caches[Plan::class] as Cache<*>)
            .values()
            .filterIsInstance<Plan>()
            .firstOrNull() ?: throw NullValueException(Plan::class, "No selected plan")
    }
)
