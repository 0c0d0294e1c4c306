/*
 * Holds one warm-up's values and converts them to and from JSON through the hand-written
 * serializer in its companion. Reading takes the raw JSON object and maps the source keys duration
 * and workoutExercises onto durationInMin and workoutExerciseIds. Writing emits the five
 * descriptor elements by index. So written output uses the property names and an integer duration,
 * a different shape from the one deserialize reads.
 */
package exakt.mobile.shared.data.contentful.entities

import content.Description

import decoding.decodeDescription

import json.asJsonDecoder
import json.stringValue

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.jsonObject

import links.linkIds

@Serializable(with = WarmUpFieldsImpl.Companion::class)
data class WarmUpFieldsImpl(
    override val title: String,
    override val name: String,
    override val durationInMin: Int,
    override val description: Description,
    override val workoutExerciseIds: List<String>
) : WarmUpFields() {

    companion object : KSerializer<WarmUpFieldsImpl> {
        /**
         * Element order fixes the indices 0 to 4 that serialize writes with, so reordering here
         * means changing those indices too.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("exakt.mobile.shared.data.contentful.entities.WarmUpFieldsImpl") {
            element<String>("title")
            element<String>("name")
            element<Int>("durationInMin")
            element<Description>("description")
            element<List<String>>("workoutExerciseIds")
        }

        /**
         * Needs a JSON-backed decoder, since asJsonDecoder is called before any field is read.
         */
        override fun deserialize(decoder: Decoder): WarmUpFieldsImpl {
            // Entries are read from the raw JSON object; the duration arrives as a string
            val jsonObject = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            // Passes the decoder's Json instance on so the nested description is decoded with the
            // same configuration.
            val json = decoder.asJsonDecoder().json
            // Duration must be an integer written as a string: "15" becomes 15, while "15 min"
            // makes toInt throw NumberFormatException.
            return WarmUpFieldsImpl(
                title = jsonObject.stringValue("title"),
                name = jsonObject.stringValue("name"),
                durationInMin = jsonObject.stringValue("duration").toInt(),
                description = jsonObject.decodeDescription("description", json),
                workoutExerciseIds = jsonObject.linkIds("workoutExercises")
            )
        }

        override fun serialize(encoder: Encoder, value: WarmUpFieldsImpl) {
            // Each index must match the descriptor element of the same position, for example 2 is
            // durationInMin, written as an Int.
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.title)
                encodeStringElement(descriptor, 1, value.name)
                encodeIntElement(descriptor, 2, value.durationInMin)
                encodeSerializableElement(descriptor, 3, Description.serializer(), value.description)
                encodeSerializableElement(
                    descriptor, 4, ListSerializer(String.serializer()), value.workoutExerciseIds
                )
            }
        }
    }
}
