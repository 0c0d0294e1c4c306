package app.sellebex.summary

/**
 * Every duration and repetition count is a ready-to-display String, not a number.
 */
internal data class SelleBexSessionExercisesBlock(
    val blockTitle: String,
    val warmUpWalkTitle: String,
    val warmUpWalkDuration: String,
    val sessionTitle: String,
    val totalDuration: String,
    val runIntervalDuration: String,
    val walkIntervalDuration: String,
    val repetitions: String,
    val coolDownWalkTitle: String,
    val coolDownWalkDuration: String
)
