package exakt.mobile.shared.domain.exercisePool

/** Names shared by the exercise pools of plan content. */
object ExercisePoolInteractor {
    /** Name of a pool whose exercises are alternatives of each other: one of them is done. */
    const val ALTERNATIVES_EXERCISE_POOL_ID = "alternatives"
}
