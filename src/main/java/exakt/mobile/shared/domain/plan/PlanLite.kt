/*
 * Serializable sealed summary of a plan: display text, availability and deprecation flags, but no
 * training plan.
 */
package exakt.mobile.shared.domain.plan

import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.serialization.Serializable

@Serializable
sealed class PlanLite {
    abstract val id: String
    abstract val title: String
    abstract val name: String
    abstract val isAvailable: Boolean
    abstract val imageUrl: String
    abstract val deprecated: Boolean

    abstract val description: RichTextDocument

}
