/*
 * Builds StageFieldsImpl from the JSON object of a stage entry in the companion's deserialize.
 * Plain texts are copied, position is parsed with toInt, the activities and criteriaForProgression
 * links become id lists through getLinkedIds, and the description becomes RichText through
 * getRichText.
 */
package exakt.mobile.shared.data.contentful.entities

import jsonext.asJsonDecoder
import jsonext.getString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.jsonObject
import links.getLinkedIds
import richtext.RichText
import richtextparser.getRichText

@Serializable(with = StageFieldsImpl.Companion::class)
data class StageFieldsImpl(
    override val name: String,
    override val title: String,
    override val description: RichText,
    override val position: Int,
    override val activityIdList: List<String>,
    override val criteriaForProgressionIdList: List<String>,
    override val duration: String,
) : StageFields() {

    // Reads the entry's fields from JSON; encoding is generated.
    @Serializer(forClass = StageFieldsImpl::class)
    companion object : KSerializer<StageFieldsImpl> {
        override fun deserialize(decoder: Decoder): StageFieldsImpl {
            val fields = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            // getRichText takes the decoder's Json instance as well as the key, so it is taken
            // here from the same decoder that produced fields.
            val json = decoder.asJsonDecoder().json
            return StageFieldsImpl(
                name = fields.getString("name"),
                title = fields.getString("title"),
                description = fields.getRichText("description", json),
                position = fields.getString("position").toInt(),
                activityIdList = fields.getLinkedIds("activities"),
                criteriaForProgressionIdList = fields.getLinkedIds("criteriaForProgression"),
                duration = fields.getString("duration"),
            )
        }
    }
}
