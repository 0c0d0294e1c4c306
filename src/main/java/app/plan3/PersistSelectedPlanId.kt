/*
 * Saves the plan id under the key that getSelectedPlanIdString reads.
 */
package app.plan3

import app.session.AppSupport

suspend fun persistSelectedPlanId(value: String) {
    AppSupport.graph.preferences.storeString(key = "selected_plan_id", value = value)
}
