/*
 * Builds a RehabilitationFieldsImpl from one JSON object, and writes it back out, with a custom
 * serializer registered through the @Serializable annotation. deserialize takes each value by key
 * from the decoded object. serialize writes four elements in the index order of the descriptor.
 */
package exakt.mobile.shared.data.contentful.entities

import jsonutils.asJsonDecoder
import jsonutils.getString

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.jsonObject

import links.getLinkedIds

import parsing.getRichText

import richtext.RichText

@Serializable(with = RehabilitationFieldsImpl.Companion::class)
data class RehabilitationFieldsImpl(
    override val name: String,
    override val stageIdList: List<String>,
    override val description: RichText,
    override val duration: String
) : RehabilitationFields() {
    companion object : KSerializer<RehabilitationFieldsImpl> {
        override val descriptor = buildClassSerialDescriptor("exakt.mobile.shared.data.contentful.entities.RehabilitationFieldsImpl") {
            element<String>("name")
            element<List<String>>("stageIdList")
            element("description", RichText.Companion.descriptor)
            element<String>("duration")
        }

        /**
         * The whole entry is decoded as a single JSON element first, and the jsonObject conversion
         * throws if that element is not an object. stageIdList is filled from the "stages" key,
         * while duration stays as text with no parsing.
         */
        override fun deserialize(decoder: Decoder): RehabilitationFieldsImpl {
            val jsonObject = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            val json = decoder.asJsonDecoder().json

            return RehabilitationFieldsImpl(
                name = jsonObject.getString("name"),
                stageIdList = jsonObject.getLinkedIds("stages"),
                description = jsonObject.getRichText("description", json),
                duration = jsonObject.getString("duration")
            )
        }

        /**
         * Fields.writeSelf runs on the same composite encoder before elements 0 to 3, and
         * endStructure must come last. The index passed with each value has to match its position
         * in the descriptor, or the value is written under the wrong element name.
         */
        override fun serialize(encoder: Encoder, value: RehabilitationFieldsImpl) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)

            Fields.writeSelf(value, composite, descriptor)
            composite.encodeStringElement(descriptor, 0, value.name)
            composite.encodeSerializableElement(descriptor, 1, ListSerializer(String.serializer()), value.stageIdList)
            composite.encodeSerializableElement(descriptor, 2, RichText.Companion, value.description)
            composite.encodeStringElement(descriptor, 3, value.duration)
            composite.endStructure(descriptor)
        }
    }
}
