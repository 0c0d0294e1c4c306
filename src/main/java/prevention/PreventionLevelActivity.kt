/*
 * Ties a V2 workout to a body area, the current level out of the total number of levels, and a
 * strength difficulty.
 */
package prevention

import exakt.mobile.shared.domain.activities.Activity

data class PreventionLevelActivity(
    val activity: Activity.Physical.Workout.V2,
    val bodyArea: BodyArea,
    val currentLevel: Int,
    val totalLevels: Int,
    val currentStrengthLevel: ActivityDifficulty
)
