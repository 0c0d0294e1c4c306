package exakt.mobile.shared.domain.richText

/**
 * Extracts plain text from a RichTextDocument.
 * Returns the text of its paragraphs, separated by blank lines.
 */
public fun RichTextDocument.toPlainText(): String {
    // Only Paragraph elements contribute text; an empty document yields an empty string.
    return elements
        .filterIsInstance<RichTextElement.Paragraph>()
        .joinToString("\n\n") { it.text }
}
