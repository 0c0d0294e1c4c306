/*
 * Builds the navigation string for workout details in the shape WorkoutDetailsRoute declares.
 */
package app.workout.details

import app.navigation.Destination
import app.date.DateFormatter
import exakt.mobile.shared.domain.date.LocalDate

internal data class WorkoutDetailsScreenDestination(
    private val workoutRoutineId: String,
    private val activityDate: LocalDate?,
) : Destination {

    override val value: String
        get() {
            val path = "workout_details/$workoutRoutineId"
            // The date is appended as a formatted query parameter only when present. An id of abc
            // gives workout_details/abc with no date, or workout_details/abc?activityDateKey=
            // followed by the formatted date.
            return if (activityDate != null) {
                path + "?activityDateKey=${DateFormatter.format(activityDate)}"
            } else {
                path
            }
        }
}
