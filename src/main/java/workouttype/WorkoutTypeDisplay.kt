package workouttype

import androidx.annotation.DrawableRes
import app.R
import exakt.mobile.shared.domain.activities.WorkoutType
import localization.LocalizedStringsProvider

/** The icon a workout type is shown with. */
@DrawableRes
fun typeIcon(type: WorkoutType): Int = when (type) {
    WorkoutType.Routine -> R.drawable.ic_stopwatch
    WorkoutType.Strength -> R.drawable.ic_game_fitness_asset
    WorkoutType.Mobility -> R.drawable.ic_stats
}

/** The localized name of a workout type. */
fun typeLabel(type: WorkoutType): String = with(LocalizedStringsProvider.get().generic) {
    when (type) {
        WorkoutType.Routine -> routine
        WorkoutType.Strength -> strength
        WorkoutType.Mobility -> mobility
    }
}
