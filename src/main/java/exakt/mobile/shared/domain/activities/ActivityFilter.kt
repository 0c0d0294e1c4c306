/*
 * Chooses which activities to include: all of them, or only one workout type.
 */
package exakt.mobile.shared.domain.activities

sealed class ActivityFilter {
    object Unfiltered : ActivityFilter()
    data class ByWorkoutType(val workoutType: WorkoutType) : ActivityFilter()
}
