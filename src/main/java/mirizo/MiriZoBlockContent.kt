/*
 * Wraps the rich-text instructions shown inside a MiriZoBlock's content.
 */
package mirizo

import exakt.mobile.shared.domain.richText.RichTextDocument

data class MiriZoBlockContent(
  val instructions: RichTextDocument,
)
