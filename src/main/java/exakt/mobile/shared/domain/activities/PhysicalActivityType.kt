package exakt.mobile.shared.domain.activities

/** What a physical activity's routine is: a workout of a category, or a run/walk exercise. */
sealed class PhysicalActivityType {
    data object Exercise : PhysicalActivityType()
    data class Workout(val category: WorkoutType) : PhysicalActivityType()

    companion object {
        /** The type a routine filtered by [filter] has. */
        fun of(filter: ActivityFilter): PhysicalActivityType = when (filter) {
            ActivityFilter.Unfiltered -> Exercise
            is ActivityFilter.ByWorkoutType -> Workout(filter.workoutType)
        }
    }
}
