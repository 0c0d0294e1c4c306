/*
 * Declares the abstract fields a rehabilitation entry exposes, on top of those inherited from
 * Fields.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

import richtext.RichText

@Serializable
abstract class RehabilitationFields : Fields() {
    abstract val description: RichText
    abstract val duration: String
    abstract val name: String
    abstract val stageIdList: List<String>
}
