/*
 * Top-level SelleTro display model: fixed labels, info sheet and one row per activity.
 */
package app.selletro

data class SelleTroBlockContent(
  val title: String,
  val moreInfo: SelleTroMoreInfo,
  val beginnerLevelLabel: String,
  val advancedLevelLabel: String,
  val eliteLevelLabel: String,
  val strengthLevelItems: List<StrengthLevelItem>,
)
