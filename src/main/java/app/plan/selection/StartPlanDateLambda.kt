/*
 * Saves the given date as the plan's first day via saveFirstDayOfPlan.
 */
package app.plan.selection

import app.plan2.saveFirstDayOfPlan
import exakt.mobile.shared.domain.date.LocalDate

suspend fun startPlanDateLambda(date: LocalDate) {
    saveFirstDayOfPlan(date = date)
}
