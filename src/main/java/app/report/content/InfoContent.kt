package app.report.content

import exakt.mobile.shared.domain.richText.RichTextDocument

/** What the more-info sheet of a question shows: the question's guide. */
sealed class InfoContent {
    data class Document(val document: RichTextDocument) : InfoContent()
}
