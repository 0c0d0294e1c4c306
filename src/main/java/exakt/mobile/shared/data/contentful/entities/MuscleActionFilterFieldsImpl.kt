/*
 * Holds a filter's name, policy and muscle action id, and its companion object serializes it.
 * Reading takes name and policy as plain strings and gets the id from the entry linked under
 * "muscleAction". Writing calls FilterFields.writeSelf first and then writes the three strings
 * under the descriptor names, so the id goes out as a plain string named muscleActionId rather
 * than as a link.
 */
package exakt.mobile.shared.data.contentful.entities

import jsonutil.JsonParsing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import links.EntryLinks

@Serializable(with = MuscleActionFilterFieldsImpl.Companion::class)
data class MuscleActionFilterFieldsImpl(
    override val name: String,
    override val policy: String,
    override val muscleActionId: String,
) : MuscleActionFilterFields() {

    companion object : KSerializer<MuscleActionFilterFieldsImpl> {
        @OptIn(InternalSerializationApi::class)
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "exakt.mobile.shared.data.contentful.entities.MuscleActionFilterFieldsImpl",
            null, 3
        ).apply {
            // This order fixes indices 0 to 2, which serialize uses for name, policy and
            // muscleActionId.
            addElement("name", false)
            addElement("policy", false)
            addElement("muscleActionId", false)
        }

        override fun deserialize(decoder: Decoder): MuscleActionFilterFieldsImpl {
            val json = JsonParsing.asObject(JsonParsing.decodeElement(decoder))
            val name = JsonParsing.getString(json, "name")
            val policy = JsonParsing.getString(json, "policy")
            // EntryLinks.getLinkedId returns the id of the entry linked under "muscleAction". The
            // value is not a plain string field in the input.
            val muscleActionId = EntryLinks.getLinkedId(json, "muscleAction")

            return MuscleActionFilterFieldsImpl(
                name = name,
                policy = policy,
                muscleActionId = muscleActionId
            )
        }

        override fun serialize(encoder: Encoder, value: MuscleActionFilterFieldsImpl) {
            encoder.beginStructure(descriptor).apply {
                // This call runs inside the open structure and before endStructure, so any
                // FilterFields values go into the same object as the three elements.
                FilterFields.writeSelf(value, this, descriptor)
                encodeStringElement(descriptor, 0, value.name)
                encodeStringElement(descriptor, 1, value.policy)
                encodeStringElement(descriptor, 2, value.muscleActionId)
                endStructure(descriptor)
            }
        }
    }
}
