/*
 * Wraps a RichTextException, prefixing its message with the parent fields' name and keeping it as
 * cause.
 */
package exakt.mobile.shared.data.contentful

data class GeneralRichTextException(val parentFieldsName: String, override val cause: RichTextException) : RuntimeException(
    "There was an error parsing the RichText field from $parentFieldsName:\n${cause.message}", cause,
)
