/*
 * Describes navigation to the summary screen by routine id, activity date and back flag, and
 * exposes them as a slash-separated route string.
 */
package app.summary

import app.date.DateFormatter
import app.navigation.Destination
import exakt.mobile.shared.domain.date.LocalDate

data class SelleBexSummaryScreenDestination(
    val routineId: String,
    val activityDate: LocalDate,
    val isBackNavigationEnabled: Boolean,
) : Destination {
    override val value: String
        get() {
            // A slash in the formatted date would split it into extra route segments.
            val s = DateFormatter.format(activityDate)
            // Segments are routine id, formatted date, back flag, e.g.
            // "selleBexSummaryScreenRoute/r1/<date>/true".
            return "selleBexSummaryScreenRoute/$routineId/$s/$isBackNavigationEnabled"
        }
}
