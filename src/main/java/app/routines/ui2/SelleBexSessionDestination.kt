/*
 * Builds the session screen's route string from the routine id and an optional activity date.
 */
package app.routines.ui2

import app.date.DateFormatter
import exakt.mobile.shared.domain.date.LocalDate
import app.navigation.Destination

/** Navigation destination for the run and walk session screen. */
data class SelleBexSessionScreenDestination(
    val routineId: String,
    val activityDate: LocalDate?
) : Destination {

    override val value: String = run {
        val base = "run_and_walk_session/$routineId"
        // A null date leaves only the base path, with no query part.
        if (activityDate != null) "$base?activityDateKey=${DateFormatter.format(activityDate)}" else base
    }
}
