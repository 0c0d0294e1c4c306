package app.home

import domain.restingperiod.Intervention
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention

object PlanTypeSelector : () -> Intervention {
    /**
     * Only the first cached plan counts. Injury plans map to Rehab, and any Prevention plan maps
     * to Prevention.
     */
    override fun invoke(): Intervention = when (contentCache<Plan>().values().filterIsInstance<Plan>().firstOrNull()) {
        is Injury -> Intervention.Rehab
        is Prevention -> Intervention.Prevention
        // An empty plan cache throws rather than falling back to a default.
        null -> throw NullValueException(Plan::class, "No selected plan")
    }
}
