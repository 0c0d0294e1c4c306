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
) {
    companion object {
        /** The level content as the summary builder names it: the levels completed are the current level. */
        operator fun invoke(bodyArea: BodyArea, bodyAreaTitle: String, totalLevels: Int, levelsCompleted: Int, levelTitle: String) =
            WorkoutSummaryLevelContent(bodyArea, bodyAreaTitle, totalLevels, levelsCompleted, levelTitle)
    }
}
