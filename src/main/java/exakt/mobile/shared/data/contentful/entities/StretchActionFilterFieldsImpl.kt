/*
 * Decodes the JSON object of a stretch action filter into StretchActionFilterFieldsImpl through
 * the companion serializer; name and policy are copied as text, and the stretchAction link is
 * reduced to its id.
 */
package exakt.mobile.shared.data.contentful.entities

import jsonext.asJsonDecoder
import jsonext.getString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.jsonObject
import links.getLinkedId

@Serializable(with = StretchActionFilterFieldsImpl.Companion::class)
data class StretchActionFilterFieldsImpl(
    override val name: String,
    override val policy: String,
    override val stretchActionId: String,
) : StretchActionFilterFields() {

    // Reads the entry's fields from JSON; encoding is generated.
    @Serializer(forClass = StretchActionFilterFieldsImpl::class)
    companion object : KSerializer<StretchActionFilterFieldsImpl> {
        override fun deserialize(decoder: Decoder): StretchActionFilterFieldsImpl {
            val fields = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            return StretchActionFilterFieldsImpl(
                name = fields.getString("name"),
                policy = fields.getString("policy"),
                stretchActionId = fields.getLinkedId("stretchAction"),
            )
        }
    }
}
