/*
 * Serializable article section: an id and a title with a rich-text body.
 */
package exakt.mobile.shared.domain.activities

import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.serialization.Serializable

@Serializable
data class ArticleSection(
    val id: String,
    val title: String,
    val body: RichTextDocument,
)
