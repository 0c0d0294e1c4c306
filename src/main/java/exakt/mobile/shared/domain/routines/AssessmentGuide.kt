/*
 * Wraps an assessment guide's description as a serializable rich text document.
 */
package exakt.mobile.shared.domain.routines

import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.serialization.Serializable

@Serializable
data class AssessmentGuide(
    val description: RichTextDocument,
)
