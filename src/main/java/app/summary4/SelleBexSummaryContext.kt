/*
 * Holds what one summary screen needs: the routine, the activity date, a back-navigation flag, a
 * tracker, and a suspending loader that is called later for the content.
 */
package app.summary4

import app.analytics.tracking.GlobalTracker
import app.sellebex.summary.SelleBexSummaryContent
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * As a data class, equals and copy include the loader lambda, which compares by identity.
 */
data class SelleBexSummaryContext(
    val routineId: RoutineId,
    val isBackNavigationEnabled: Boolean,
    val activityDate: LocalDate,
    val getSummaryContent: suspend () -> SelleBexSummaryContent,
    val tracker: GlobalTracker
) {
    /**
     * The label reads SelleBexSummaryScreenStateContext, not the class name, so log output shows
     * that name.
     */
    override fun toString(): String =
        "SelleBexSummaryScreenStateContext(routineId=$routineId, isBackNavigationEnabled=$isBackNavigationEnabled, activityDate=$activityDate, getSummaryContent=$getSummaryContent, tracker=$tracker)"

    companion object {
        init {
            // Sample instance; the result is discarded.
            SelleBexSummaryContext(
                routineId = RoutineId("1_1"),
                isBackNavigationEnabled = true,
                activityDate = LocalDate(2024, 5, 28),
                getSummaryContent = { TODO() },
                tracker = GlobalTracker(emptyList())
            )
        }
    }
}
