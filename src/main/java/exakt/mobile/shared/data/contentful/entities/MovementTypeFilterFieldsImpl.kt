/*
 * Builds a movement type filter entry from its JSON fields through the companion serializer,
 * taking name and policy as strings and keeping the linked movement type only as its id.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.jsonObject

@Serializable(with = MovementTypeFilterFieldsImpl.Companion::class)
internal data class MovementTypeFilterFieldsImpl(
    override val name: String,
    override val policy: String,
    override val movementTypeId: String,
) : MovementTypeFilterFields() {

    @Serializer(forClass = MovementTypeFilterFieldsImpl::class)
    companion object : KSerializer<MovementTypeFilterFieldsImpl> {

        // Reads the raw entry fields; the linked movement type is kept by its id.
        override fun deserialize(decoder: Decoder): MovementTypeFilterFieldsImpl {
            val jsonObject = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            // Only the link's id is stored, and the movement type entry itself is not decoded
            // here.
            return MovementTypeFilterFieldsImpl(
                name = jsonObject.getString("name"),
                policy = jsonObject.getString("policy"),
                movementTypeId = jsonObject.getLinkId("movementType"),
            )
        }
    }
}
