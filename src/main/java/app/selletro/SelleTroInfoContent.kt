package app.selletro

/**
 * Titled list of difficulty explanations shown behind the more-info entry point.
 */
data class SelleTroInfoContent(
  val title: String,
  val infoItems: List<StrengthLevelInfoItem>,
)
