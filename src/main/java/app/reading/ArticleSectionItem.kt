/*
 * Holds one article section: a plain title and a rich-text body.
 */
package app.reading

import exakt.mobile.shared.domain.richText.RichTextDocument

data class ArticleSectionItem(
    val title: String,
    val body: RichTextDocument,
)
