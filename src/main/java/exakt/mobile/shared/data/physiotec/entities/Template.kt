/*
 * Builds a Template from a response object whose exercises sit inside nested objects, and writes a
 * Template back as three flat elements. Deserializing takes id and title from the top level. It
 * turns every entry under output.exercise into an ExerciseMedia, using the same Json configuration
 * as the outer decoder.
 */
package exakt.mobile.shared.data.physiotec.entities

import jsonutil.jsonDecoder
import jsonutil.jsonObject
import jsonutil.obj
import jsonutil.string

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = Template.Companion::class)
data class Template(
    val id: String,
    val title: String,
    val exerciseMediaList: List<ExerciseMedia>
) {

    @Serializer(forClass = Template::class)
    companion object : KSerializer<Template> {

        override fun deserialize(decoder: Decoder): Template {
            val jsonDecoder = jsonDecoder(decoder)
            val jsonObject = jsonObject(jsonDecoder)
            val json = jsonDecoder.json

            // Exercises are nested under output.exercise, keyed by an arbitrary name
            val exerciseObject = jsonObject.obj("output").obj("exercise")
            // The entry keys are dropped and only their object values are kept. An empty exercise
            // object yields an empty list.
            val exerciseItems = exerciseObject.keys.map { exerciseObject.obj(it) }
            val exerciseMediaList = exerciseItems.map {
                json.decodeFromJsonElement(ExerciseMedia.serializer(), it)
            }

            return Template(
                jsonObject.string("id"),
                jsonObject.string("title"),
                exerciseMediaList
            )
        }

        /**
         * Writes the media list directly at index 2, not under the output.exercise nesting that
         * deserialize reads.
         */
        override fun serialize(encoder: Encoder, value: Template) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.title)
            encodeSerializableElement(descriptor, 2, ListSerializer(ExerciseMedia.serializer()), value.exerciseMediaList)
        }
    }
}
