/*
 * Builds a movement type entry from its JSON fields through the companion serializer. Name,
 * movement and support base are read as strings, and the intensity is read as text and converted
 * to an Int.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.jsonObject

@Serializable(with = MovementTypeFieldsImpl.Companion::class)
internal data class MovementTypeFieldsImpl(
    override val name: String,
    override val movement: String,
    override val supportBase: String,
    override val intensity: Int,
) : MovementTypeFields() {

    @Serializer(forClass = MovementTypeFieldsImpl::class)
    companion object : KSerializer<MovementTypeFieldsImpl> {

        // Reads the raw entry fields; the intensity comes as text.
        override fun deserialize(decoder: Decoder): MovementTypeFieldsImpl {
            val jsonObject = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            // toInt throws NumberFormatException unless the intensity text is a whole number in
            // Int range, so "3" gives 3 while "3.5" makes the whole entry fail.
            return MovementTypeFieldsImpl(
                name = jsonObject.getString("name"),
                movement = jsonObject.getString("movement"),
                supportBase = jsonObject.getString("supportBase"),
                intensity = jsonObject.getString("intensity").toInt(),
            )
        }
    }
}
