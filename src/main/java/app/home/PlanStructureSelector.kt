/*
 * Maps the first cached plan to its progress structure: injury and version-one prevention plans
 * use stages, version-two prevention plans use levels.
 */
package app.home

import domain.restingperiod.ProgressFilter
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention

object PlanStructureSelector : () -> ProgressFilter {
    override fun invoke(): ProgressFilter = when (contentCache<Plan>().values().filterIsInstance<Plan>().firstOrNull()) {
        is Injury -> ProgressFilter.WithStages
        is Prevention.V1 -> ProgressFilter.WithStages
        is Prevention.V2 -> ProgressFilter.WithLevels
        // An empty cache throws instead of falling back, so a plan must be cached first.
        null -> throw NullValueException(Plan::class, "No selected plan")
    }
}
