package app.selletro

import prevention.ActivityDifficulty

/**
 * One difficulty explanation; createInfoItem builds one per ActivityDifficulty.
 */
data class StrengthLevelInfoItem(
  val strengthLevel: ActivityDifficulty,
  val title: String,
  val description: String,
)
