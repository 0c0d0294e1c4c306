package app.workoutsummary

import prevention.BodyArea

/**
 * The labels are kept as ready text beside the raw bodyArea, level and maxLevel values.
 */
data class WorkoutSummaryLevelContent(
    val bodyArea: BodyArea,
    val bodyAreaLabel: String,
    val maxLevel: Int,
    val level: Int,
    val levelLabel: String
)
