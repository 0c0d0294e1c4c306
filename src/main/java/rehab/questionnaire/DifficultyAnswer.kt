/*
 * One answer option: a Difficulty level and its displayed label.
 */
package rehab.questionnaire

import report.Difficulty

data class DifficultyAnswer(
    val reportedDifficulty: Difficulty,
    val title: String
)
