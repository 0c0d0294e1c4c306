/*
 * Holds a single criterion question, and its companion object serializes it. Reading decodes the
 * input as a JSON object and takes the text from "criteriaQuestion". Writing puts it out as
 * element 0 under the descriptor name question.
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

@Serializable(with = QuestionCriteriaFieldsImpl.Companion::class)
data class QuestionCriteriaFieldsImpl(
    override val question: String,
) : QuestionCriteriaFields() {

    companion object : KSerializer<QuestionCriteriaFieldsImpl> {
        @OptIn(InternalSerializationApi::class)
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "exakt.mobile.shared.data.contentful.entities.QuestionCriteriaFieldsImpl",
            null, 1
        ).apply {
            addElement("question", false)
        }

        override fun deserialize(decoder: Decoder): QuestionCriteriaFieldsImpl {
            // The let block only passes the decoded element to asObject. It gives the same result
            // as the direct nested call in the other deserializers.
            val json = JsonParsing.decodeElement(decoder).let { json ->
                JsonParsing.asObject(json)
            }
            // The input key "criteriaQuestion" differs from the descriptor name "question" that
            // serialize writes.
            val question = JsonParsing.getString(json, "criteriaQuestion")

            return QuestionCriteriaFieldsImpl(
                question = question
            )
        }

        override fun serialize(encoder: Encoder, value: QuestionCriteriaFieldsImpl) {
            encoder.beginStructure(descriptor).apply {
                encodeStringElement(descriptor, 0, value.question)
                endStructure(descriptor)
            }
        }
    }
}
