package exakt.mobile.shared.domain.activities

/**
 * Returns max duration of any routine for run-and-walk activities,
 * or the manually set duration for workouts.
 *
 * Falls back to maxRoutineDuration when neither is available.
 *
 */
inline val Activity.Physical.duration: Int
    get() {
        // With no else branch, SelleBex and Workout must be the only Physical subtypes. Routines
        // of 20 and 35 min give 35.
        return when(this) {
            is Activity.Physical.SelleBex -> routines.maxOfOrNull { it.totalDurationInMin } ?: maxRoutineDuration
            is Activity.Physical.Workout -> manualTotalDurationInMin ?: maxRoutineDuration
        }
    }

/**
 * Returns true when activity is deprecated by something else.
 *
 */
fun Activity.Physical.hasReference(): Boolean = deprecatedBy != null

/**
 * Returns specific kind of physical activity.
 *
 */
inline val Activity.Physical.kindOf: ActivityFilter
    get() = when(this) {
        is Activity.Physical.SelleBex -> ActivityFilter.Unfiltered
        is Activity.Physical.Workout -> ActivityFilter.ByWorkoutType(workoutType)
    }

/** [kindOf] in the call form the activity items use. */
fun kindOf(activity: Activity.Physical): ActivityFilter = activity.kindOf
