/*
 * Models today's dashboard block as either a list of activity items or a rest day carrying its
 * texts and optional initial-rest details.
 */
package re

import physicalactivity.ActivityItem

sealed class BlockContent {

    /**
     * Both variants declare this field, so callers can read it without first checking which
     * variant they have.
     */
    abstract val regenerationMessage: String?

    data class ActivityDay(
        override val regenerationMessage: String?,
        val physicalActivityItems: List<ActivityItem>,
    ): BlockContent()

    data class RestDay(
        override val regenerationMessage: String?,
        val initialRestPeriod: InitialRestPeriod?,
        val title: String,
        val message: String,
    ): BlockContent()
}
