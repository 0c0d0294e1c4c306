/*
 * Pairs a display title with the content that a block renders.
 */
package mirizo

data class MiriZoBlock(
  val title: String,
  val content: MiriZoBlockContent,
)
