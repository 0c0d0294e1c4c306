/*
 * Supplies prevention plans by reading them from PreventionPlanStore on each call.
 */
package torrera

import exakt.mobile.shared.domain.plan.PreventionLite
import plans.PreventionPlanStore

object PreventionPlansSupplier : () -> List<PreventionLite> {
  override operator fun invoke(): List<PreventionLite> { 
    return PreventionPlanStore.preventionPlans()
  }
}
