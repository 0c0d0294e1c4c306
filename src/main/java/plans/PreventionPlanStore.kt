package plans

import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.plan.PreventionLite

/**
 * The prevention plans among the plans the content load put in the PlanLite cache.
 */
object PreventionPlanStore {
    fun preventionPlans(): List<PreventionLite> = contentCache<PlanLite>().values().filterIsInstance<PreventionLite>()
}
