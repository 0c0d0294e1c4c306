/*
 * Turns one reading-activity JSON object into a ReadingActivityFieldsImpl, and writes such a value
 * back out, through a hand-written serializer. The companion object is the serializer named in the
 * @Serializable annotation, so every kotlinx.serialization call on this type goes through its
 * deserialize and serialize. Reading takes values by key from a JSON object. Writing follows the
 * five descriptor elements by index.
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

@Serializable(with = ReadingActivityFieldsImpl.Companion::class)
data class ReadingActivityFieldsImpl(
    override val name: String,
    override val title: String,
    override val summary: RichText,
    override val readingTime: Int,
    override val articleSectionIds: List<String>
) : ReadingActivityFields() {
    /**
     * The order of the descriptor elements defines the indices 0 to 4 that serialize uses. A new
     * field therefore needs a descriptor element and a matching index, added together.
     */
    companion object : KSerializer<ReadingActivityFieldsImpl> {
        override val descriptor = buildClassSerialDescriptor("exakt.mobile.shared.data.contentful.entities.ReadingActivityFieldsImpl") {
            element<String>("name")
            element<String>("title")
            element("summary", RichText.Companion.descriptor)
            element<Int>("readingTime")
            element<List<String>>("articleSectionIds")
        }

        /**
         * readingTime is read as text and parsed with toInt, so "15" gives 15 and text such as
         * "15.5" throws NumberFormatException. articleSectionIds is filled from the
         * "articleSections" key, not from a key with its own name.
         */
        override fun deserialize(decoder: Decoder): ReadingActivityFieldsImpl {
            val jsonObject = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            val json = decoder.asJsonDecoder().json

            return ReadingActivityFieldsImpl(
                name = jsonObject.getString("name"),
                title = jsonObject.getString("title"),
                summary = jsonObject.getRichText("summary", json),
                readingTime = jsonObject.getString("readingTime").toInt(),
                articleSectionIds = jsonObject.getLinkedIds("articleSections")
            )
        }

        override fun serialize(encoder: Encoder, value: ReadingActivityFieldsImpl) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)

            composite.encodeStringElement(descriptor, 0, value.name)
            composite.encodeStringElement(descriptor, 1, value.title)
            composite.encodeSerializableElement(descriptor, 2, RichText.Companion, value.summary)
            composite.encodeIntElement(descriptor, 3, value.readingTime)
            composite.encodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()), value.articleSectionIds)
            composite.endStructure(descriptor)
        }
    }
}
