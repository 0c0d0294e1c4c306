/*
 * Declares the properties of a stage entry: name and title texts, a rich-text description, a
 * position, a duration text and the id lists of linked activities and progression criteria.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable
import richtext.RichText

@Serializable
abstract class StageFields : Fields() {
    abstract val name: String
    abstract val title: String
    abstract val description: RichText
    abstract val position: Int
    abstract val activityIdList: List<String>
    abstract val criteriaForProgressionIdList: List<String>
    abstract val duration: String
}
