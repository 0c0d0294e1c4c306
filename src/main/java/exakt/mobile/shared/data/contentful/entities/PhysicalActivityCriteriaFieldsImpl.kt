/*
 * Holds a criterion's physical activity id and question, and its companion object serializes it.
 * Reading takes the id from the entry linked under "workout" and the question from the
 * "criteriaQuestion" key. Writing uses the descriptor names physicalActivityId and question
 * instead, at indices 0 and 1, with no call to a writeSelf helper.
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

@Serializable(with = PhysicalActivityCriteriaFieldsImpl.Companion::class)
data class PhysicalActivityCriteriaFieldsImpl(
    override val physicalActivityId: String,
    override val question: String,
) : PhysicalActivityCriteriaFields() {

    companion object : KSerializer<PhysicalActivityCriteriaFieldsImpl> {
        @OptIn(InternalSerializationApi::class)
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "exakt.mobile.shared.data.contentful.entities.PhysicalActivityCriteriaFieldsImpl",
            null, 2
        ).apply {
            // Index 0 is physicalActivityId and index 1 is question, matching the
            // encodeStringElement calls in serialize.
            addElement("physicalActivityId", false)
            addElement("question", false)
        }

        override fun deserialize(decoder: Decoder): PhysicalActivityCriteriaFieldsImpl {
            val json = JsonParsing.asObject(JsonParsing.decodeElement(decoder))
            // The activity id is resolved from the link named "workout", not from a field named
            // physicalActivityId.
            val physicalActivityId = EntryLinks.getLinkedId(json, "workout")
            // The input key is "criteriaQuestion", while the descriptor and the output use
            // "question".
            val question = JsonParsing.getString(json, "criteriaQuestion")

            return PhysicalActivityCriteriaFieldsImpl(
                physicalActivityId = physicalActivityId,
                question = question
            )
        }

        override fun serialize(encoder: Encoder, value: PhysicalActivityCriteriaFieldsImpl) {
            encoder.beginStructure(descriptor).apply {
                encodeStringElement(descriptor, 0, value.physicalActivityId)
                encodeStringElement(descriptor, 1, value.question)
                endStructure(descriptor)
            }
        }
    }
}
