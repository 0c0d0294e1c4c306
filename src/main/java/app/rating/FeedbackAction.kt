/*
 * Navigation route with the fixed pattern "give_us_feedback" and no path or query parameters,
 * exposed as a shared instance.
 */
package app.rating

import app.navigation.NavRoute

class FeedbackAction : NavRoute {
    companion object {
        val instance: FeedbackAction = FeedbackAction()
    }

    constructor()

    override val queryParams: List<String> get() = emptyList()
    override val pathParams: List<String> get() = emptyList()

    override val routePattern: String = "give_us_feedback"
}
