/*
 * Decodes the JSON object of a stretch action into StretchActionFieldsImpl through the companion
 * serializer: three text fields are copied as read, and intensity is parsed from text to Int.
 */
package exakt.mobile.shared.data.contentful.entities

import jsonext.asJsonDecoder
import jsonext.getString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.jsonObject

@Serializable(with = StretchActionFieldsImpl.Companion::class)
data class StretchActionFieldsImpl(
    override val name: String,
    override val targetMuscle: String,
    override val stretchType: String,
    override val intensity: Int,
) : StretchActionFields() {

    // Reads the entry's fields from JSON; encoding is generated.
    @Serializer(forClass = StretchActionFieldsImpl::class)
    companion object : KSerializer<StretchActionFieldsImpl> {
        override fun deserialize(decoder: Decoder): StretchActionFieldsImpl {
            // jsonObject throws IllegalArgumentException if the decoded element is not a JSON
            // object.
            val fields = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            return StretchActionFieldsImpl(
                name = fields.getString("name"),
                targetMuscle = fields.getString("targetMuscle"),
                stretchType = fields.getString("stretchType"),
                intensity = fields.getString("intensity").toInt(),
            )
        }
    }
}
