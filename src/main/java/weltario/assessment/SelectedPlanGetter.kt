/*
 * Returns the first Plan held in the registered Plan cache and throws NullValueException when that
 * cache holds no Plan, so callers get either a plan or an exception.
 */
package weltario.assessment

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Plan

object SelectedPlanGetter : () -> Plan {

    override fun invoke(): Plan =

        (AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<Plan>)
            .values()
            .filterIsInstance<Plan>()
            .firstOrNull() ?: throw NullValueException(
                valueType = Plan::class,
                msg = "No selected plan"
            )
}
