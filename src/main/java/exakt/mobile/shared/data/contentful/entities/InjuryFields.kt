/*
 * Declares the fields an injury entry exposes: text name and title, five rich text sections, and
 * nullable ids of a linked image and rehabilitation entry.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable
import richtext.RichText

/**
 * An abstract way of referencing injury fields.
 */
@Serializable
abstract class InjuryFields : Fields() {

    abstract val name: String
    abstract val title: String
    abstract val description: RichText
    abstract val symptoms: RichText
    abstract val whenToSeeADoctor: RichText
    abstract val causes: RichText
    abstract val treatmentAndPrevention: RichText
    abstract val injuryImageId: String?
    abstract val rehabilitationId: String?
}
