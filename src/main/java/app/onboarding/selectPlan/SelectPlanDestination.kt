/*
 * Declares the select-plan navigation route: the fixed pattern "selectPlan" with no query or path
 * parameters.
 */
package app.onboarding.selectPlan

import app.navigation.NavRoute

object SelectPlanDestination : NavRoute {
    override val queryParams = emptyList<String>()
    override val pathParams = emptyList<String>()

    override val routePattern: String get() {
        return "selectPlan"
    }
}
