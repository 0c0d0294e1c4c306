/*
 * Maps one SelleBex JSON object to a SelleBexFieldsImpl and back with a hand-written serializer,
 * which the @Serializable annotation makes the one used for this type. deserialize decodes the
 * entry as a single JSON object and reads each value by key, parsing the numeric ones from text.
 * serialize writes the ten values in the descriptor's index order, from name at 0 to the
 * deprecated flag at 9.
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
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import links.getLinkedIds

import parsing.getRichText

import richtext.RichText

@Serializable(with = SelleBexFieldsImpl.Companion::class)
data class SelleBexFieldsImpl(
    override val name: String,
    override val title: String,
    override val description: RichText,
    override val plans: List<String>,
    override val priority: Int,
    override val restDays: Int,
    override val excludedActivities: List<String>,
    override val minTimesWeek: Int,
    override val maxTimesWeek: Int,
    override val isDeprecated: Boolean
) : SelleBexFields() {
    companion object : KSerializer<SelleBexFieldsImpl> {
        /**
         * The element names here are the keys of the written output. isDeprecated appears as
         * "deprecated", the same key that deserialize reads.
         */
        override val descriptor = buildClassSerialDescriptor("exakt.mobile.shared.data.contentful.entities.SelleBexFieldsImpl") {
            element<String>("name")
            element<String>("title")
            element("description", RichText.Companion.descriptor)
            element<List<String>>("plans")
            element<Int>("priority")
            element<Int>("restDays")
            element<List<String>>("excludedActivities")
            element<Int>("minTimesWeek")
            element<Int>("maxTimesWeek")
            element<Boolean>("deprecated")
        }

        /**
         * priority, restDays, minTimesWeek and maxTimesWeek are each read as text and parsed with
         * toInt, so "2" gives 2 and any non-integer text throws NumberFormatException. No range or
         * ordering between minTimesWeek and maxTimesWeek is checked. For "deprecated",
         * jsonPrimitive throws if the entry is an object or array. toBoolean gives true only for
         * "true" in any letter case, so "yes" or "1" become false.
         */
        override fun deserialize(decoder: Decoder): SelleBexFieldsImpl {
            val jsonObject = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            val json = decoder.asJsonDecoder().json

            return SelleBexFieldsImpl(
                name = jsonObject.getString("name"),
                title = jsonObject.getString("title"),
                description = jsonObject.getRichText("description", json),
                plans = jsonObject.getLinkedIds("plans"),
                priority = jsonObject.getString("priority").toInt(),
                restDays = jsonObject.getString("restDays").toInt(),
                excludedActivities = jsonObject.getLinkedIds("excludedActivities"),
                minTimesWeek = jsonObject.getString("minTimesWeek").toInt(),
                maxTimesWeek = jsonObject.getString("maxTimesWeek").toInt(),
                // A missing or null "deprecated" entry counts as false
                isDeprecated = jsonObject["deprecated"]?.jsonPrimitive?.contentOrNull?.toBoolean() ?: false,
            )
        }

        /**
         * The index in each encode call must equal the element's position in the descriptor, and
         * endStructure closes the object after index 9.
         */
        override fun serialize(encoder: Encoder, value: SelleBexFieldsImpl) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)

            composite.encodeStringElement(descriptor, 0, value.name)
            composite.encodeStringElement(descriptor, 1, value.title)
            composite.encodeSerializableElement(descriptor, 2, RichText.Companion, value.description)
            // plans and excludedActivities are written as plain string lists holding the ids that
            // getLinkedIds collected on reading.
            composite.encodeSerializableElement(descriptor, 3, ListSerializer(String.serializer()), value.plans)
            composite.encodeIntElement(descriptor, 4, value.priority)
            composite.encodeIntElement(descriptor, 5, value.restDays)
            composite.encodeSerializableElement(descriptor, 6, ListSerializer(String.serializer()), value.excludedActivities)
            composite.encodeIntElement(descriptor, 7, value.minTimesWeek)
            composite.encodeIntElement(descriptor, 8, value.maxTimesWeek)
            composite.encodeBooleanElement(descriptor, 9, value.isDeprecated)
            composite.endStructure(descriptor)
        }
    }
}
