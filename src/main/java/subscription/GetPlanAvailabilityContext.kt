/*
 * Holds the inputs for a plan availability check, with defaults from the app graph: the
 * subscription provider's clearCache() result, the trial getter, a date fixed at construction, and
 * a PlanLite cache lookup by id.
 */
package subscription

import exakt.mobile.shared.domain.date.LocalDate
import app.session.AppSupport
import app.trial.Trial
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.PlanLite

public data class GetPlanAvailabilityContext(
    val getSubscription: () -> Subscription? = {
        AppSupport.graph.subscriptionProvider.clearCache()
    },
    val getTrial: suspend () -> Trial? = AppSupport.graph.trialProvider::getTrial,
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val getPlan: (String) -> PlanLite? = { contentCache<PlanLite>()[it] },
)
