/*
 * Starts plan planId for the given InjuryDay with a fresh StartPlanContext.
 */
package selsaTor

import app.plan.selection.StartPlanContext
import app.plan.selection.startPlan
import app.schedule2.InjuryDay

suspend fun selectPlanContinuation(planId: String, scope: InjuryDay) {
    startPlan(StartPlanContext(), planId, scope)
}
