/*
 * Gathers the inputs for getLordaLinContent, each defaulting to the shared app graph, so callers
 * can pass their own date, plan or stub lambdas instead. Defaults are read when the object is
 * built.
 */
package lordaLin

import app.cache.Cache
import app.promocode.getExternalPromoCode
import app.session.AppSupport
import app.trial.Trial
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import subscription.SubscriptionState
import subscription.getUserSubscriptionState

data class GetLordaLinContentContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    // the selected plan is the first plan held in the plan content cache
    val selectedPlan: Plan = (AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<Plan>).values()
        .filterIsInstance<Plan>()
        .firstOrNull() ?: throw NullValueException(Plan::class, "No selected plan"),
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val userSubscriptionState: suspend () -> SubscriptionState = ::getUserSubscriptionState,
    val trial: suspend () -> Trial? = AppSupport.graph.trialProvider::getTrial,
    val externalPromoCode: suspend () -> String? = ::getExternalPromoCode
)
