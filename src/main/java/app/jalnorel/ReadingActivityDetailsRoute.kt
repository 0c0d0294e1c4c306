package app.jalnorel

import app.navigation.NavRoute

object ReadingActivityDetailsRoute : NavRoute {
    override fun getQueryParams(): List<String> = emptyList()

    override fun getRoutePattern(): String = "reading_activity_details"

    /**
     * The one path parameter fills the segment after the route pattern.
     */
    override fun getPathParams(): List<String> = listOf("readingActivityId")
}
