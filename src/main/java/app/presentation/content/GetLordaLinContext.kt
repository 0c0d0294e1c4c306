/*
 * Bundles the date, plan, subscription state, trial, strings, configs and external promo code into
 * one value, each defaulting to a source in AppSupport.graph so callers can override any of them.
 */
package app.presentation.content

import app.cache.Cache
import app.session.AppSupport
import app.tracking3.AppConfig
import app.promocode.getExternalPromoCode
import app.trial.Trial
import exakt.common.ExaktEnvironment as PlatformConfig
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import subscription.SubscriptionState
import subscription.UserSubscriptionStateContext
import subscription.getUserSubscriptionState

/**
 * Plain defaults are read when an instance is built, while the suspend lambdas defer subscription
 * state, trial and promo-code lookups until they are invoked.
 */
data class GetLordaLinContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val selectedPlan: Plan = getSelectedPlan(),
    val userSubscriptionState: suspend () -> SubscriptionState =
        { getUserSubscriptionState(UserSubscriptionStateContext()) },
    val trial: suspend () -> Trial? = { AppSupport.graph.trialProvider.getTrial() },
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val platformConfig: PlatformConfig = AppSupport.graph.environment,
    val appConfig: AppConfig = AppSupport.graph.appConfig,
    val externalPromoCode: suspend () -> String? = ::getExternalPromoCode,
)

// First plan held in the cached content, or an error when there is none.
private fun getSelectedPlan(): Plan {
    // The cast is unchecked, so the registry entry for Plan is taken to be a Cache<Plan> without
    // verification.
    @Suppress("UNCHECKED_CAST")
    val cache = AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<Plan>
    // filterIsInstance keeps only Plan values, and an empty result throws. Building a
    // GetLordaLinContext without passing selectedPlan therefore fails whenever no plan is cached.
    return cache.values()
        .filterIsInstance<Plan>()
        .firstOrNull()
        ?: throw NullValueException(Plan::class, "No selected plan")
}
