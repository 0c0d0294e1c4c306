/*
 * Exposes getSelectedPlanId as a suspend function value that yields a nullable String.
 */
package exakt.mobile.schedule

import app.plan3.getSelectedPlanId

class ScheduleResetStep : suspend () -> String? {
    override suspend fun invoke(): String? = getSelectedPlanId()
}
