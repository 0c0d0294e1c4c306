package app.rating

import app.navigation.NavRoute

class FeedbackAction : NavRoute {
    companion object {
        val instance: FeedbackAction = FeedbackAction()
    }

    constructor()

    override fun getQueryParams(): List<String> = emptyList()
    override fun getPathParams(): List<String> = emptyList()

    /**
     * Neither query nor path params exist, so this pattern alone identifies the destination.
     */
    override val routePattern: String = "give_us_feedback"
}
