/*
 * Builds the route string for the routine screen from a routine id and an optional activity date.
 */
package app.zenvetro

import app.date.DateFormatter
import app.navigation.Destination
import exakt.mobile.shared.domain.date.LocalDate

data class ZenveTroScreenDestination(
    val routineId: String,
    val activityDate: LocalDate?,
) : Destination {
    public override val value: String
        get() {
            val routineId = "return_to_running/$routineId"
            // With routine id abc and no date, value is return_to_running/abc. A date appends
            // ?activityDateKey= followed by its DateFormatter text.
            return if (activityDate != null) "$routineId?activityDateKey=${DateFormatter.format(activityDate)}" else routineId
        }
}
