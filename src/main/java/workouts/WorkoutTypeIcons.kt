package workouts

import androidx.annotation.DrawableRes
import exakt.mobile.android.R
import exakt.mobile.shared.domain.activities.WorkoutType
import strings.appStrings

/** The icon of a workout of [workoutType] in activity rows. */
@DrawableRes
fun workoutTypeIcon(workoutType: WorkoutType): Int = when (workoutType) {
    WorkoutType.Routine -> R.drawable.ic_game_fitness_asset
    WorkoutType.Strength -> R.drawable.ic_level
    WorkoutType.Mobility -> R.drawable.ic_stats
}

/** What that icon shows, for screen readers. */
fun workoutTypeDescription(workoutType: WorkoutType): String = when (workoutType) {
    WorkoutType.Routine -> appStrings().contentDescription.workoutRoutine
    WorkoutType.Strength -> appStrings().contentDescription.workoutStrength
    WorkoutType.Mobility -> appStrings().contentDescription.workoutMobility
}
