package app.dialog

import exakt.mobile.shared.domain.richText.RichTextDocument

/** What a question's more-info sheet shows: a rich-text guide. */
sealed class DialogContent {
    data class Rich(val document: RichTextDocument) : DialogContent()
}
