/*
 * Registers the "enable_reminders" route with path parameters planId then injuryDay and no query
 * parameters.
 */
package onboarding.reminders

import app.navigation.NavRoute

object EnableRemindersRoute : NavRoute {
    override val routePattern = "enable_reminders"
    override val pathParams = listOf("planId", "injuryDay")
    override val queryParams: List<String> = emptyList()
}
