/*
 * Describes the reading-activity-details route: a fixed pattern with one path parameter,
 * readingActivityId, and no query parameters.
 */
package app.jalnorel

import app.navigation.NavRoute

object ReadingActivityDetailsRoute : NavRoute {
    override val queryParams: List<String> get() = emptyList()

    override val routePattern: String get() = "reading_activity_details"

    override val pathParams: List<String> get() = listOf("readingActivityId")
}
