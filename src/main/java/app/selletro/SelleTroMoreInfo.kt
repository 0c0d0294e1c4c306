package app.selletro

/**
 * Pairs the more-info entry label with the sheet it opens.
 */
data class SelleTroMoreInfo(
  val entryPointLabel: String,
  val content: SelleTroInfoContent
)
