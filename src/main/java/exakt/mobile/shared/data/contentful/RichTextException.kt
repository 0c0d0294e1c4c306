/*
 * Sealed hierarchy of RichText parsing errors, so callers can match subtypes exhaustively; each
 * data subtype builds its message from the node types it records.
 */
package exakt.mobile.shared.data.contentful

/**
 * Errors raised while parsing a Contentful RichText field.
 */
sealed class RichTextException(override val message: String? = "") : RuntimeException(message) {
    /**
     * Carries no node data, so it keeps the default empty message.
     */
    object FirstNodeMustBeParent : RichTextException()
    data class FirstNodeMustBeDocument(val nodeType: String) : RichTextException("First rich text node is expected to be document but was $nodeType")
    data class UnknownNodeType(val nodeType: String) : RichTextException("Unknown rich text node type: $nodeType")
    /**
     * A null child type is shown as "empty" in the message.
     */
    data class ParagraphExpected(val parentNodeType: String, val childNodeType: String?) : RichTextException("A Paragraph was expected in element $parentNodeType but was: ${childNodeType ?: "empty"}")
    data class ListItemExpected(val parentNodeType: String, val childNodeType: String) : RichTextException("A List item was expected in element $parentNodeType but was: $childNodeType")

    /**
     * Same null handling as ParagraphExpected: a missing child type reads "empty".
     */
    data class OnlyNormalTextSupported(val parentNodeType: String, val childNodeType: String?) : RichTextException(
        message = "Only Normal Text is supported in $parentNodeType but was: ${childNodeType ?: "empty"}",
    )
    /**
     * Node types are joined with commas and no spaces, e.g. ["paragraph", "hr"] gives
     * "paragraph,hr".
     */
    data class OnlyOneParagraphSupported(val parentNodeType: String, val childNodeTypes: List<String>) : RichTextException(
        message = "Only one paragraph element is supported in $parentNodeType. NodeTypes found: ${childNodeTypes.joinToString(",")}",
    )
}
