/*
 * Defines the rows of the rehab overview as a sealed type. Both variants carry the same title,
 * duration, frequency, importance and action, so a list can show them alike and branch only on the
 * variant.
 */
package app.rehab.overview

import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import exakt.mobile.shared.domain.activities.WorkoutType
import exakt.mobile.shared.domain.routines.RoutineId

sealed class RoutineItem {
    abstract val title: String
    abstract val duration: String
    abstract val frequency: String
    abstract val importance: PhysicalActivityImportance
    abstract val action: RehabAction

    /**
     * The workout variant also carries a workout type, and its action is narrowed to the workout
     * details action.
     */
    data class WorkoutItem(
        val routineId: RoutineId,
        val workoutType: WorkoutType,
        override val title: String,
        override val duration: String,
        override val frequency: String,
        override val importance: PhysicalActivityImportance,
        override val action: RehabAction.ShowWorkoutDetails
    ) : RoutineItem()

    /**
     * The SelleBex variant has no workout type, and its action is narrowed to the SelleBex details
     * action.
     */
    data class SelleBexItem(
        val routineId: RoutineId,
        override val title: String,
        override val duration: String,
        override val frequency: String,
        override val importance: PhysicalActivityImportance,
        override val action: RehabAction.ShowSelleBexDetails
    ) : RoutineItem()
}
