/*
 * Bundles a reading activity's title, rich-text summary and its ordered article sections.
 */
package app.reading

import exakt.mobile.shared.domain.richText.RichTextDocument

data class ReadingActivityDetailsContent(
    val title: String,
    val summary: RichTextDocument,
    val articleSectionItems: List<ArticleSectionItem>,
)
