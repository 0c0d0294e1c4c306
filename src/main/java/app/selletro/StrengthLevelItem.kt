package app.selletro

import prevention.ActivityDifficulty
import prevention.BodyArea

/**
 * One activity row; level and maxLevel come from the activity's current and total levels, and
 * levelLabel is the localized prefix joined to level.
 */
data class StrengthLevelItem(
  val activityId: String,
  val bodyArea: BodyArea,
  val label: String,
  val strengthLevel: ActivityDifficulty,
  val maxLevel: Int,
  val level: Int,
  val levelLabel: String,
  val detailsEntryPointLabel: String,
)
