package workoutdetails

/** The lookups getWorkoutDetailsContent reads, under the name its callers use. */
typealias WorkoutDetailsContentContext = GetWorkoutDetailsContentContext
