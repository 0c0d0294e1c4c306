package exakt.mobile.shared.domain.richText

import kotlinx.serialization.Serializable

/**
 * Document model representing rich text content.
 *
 * @property elements List of rich text elements in document order
 */
@Serializable
data class RichTextDocument(
    val elements: List<RichTextElement>
)
