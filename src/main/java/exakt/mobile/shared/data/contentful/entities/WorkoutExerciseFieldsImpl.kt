/*
 * Holds one workout exercise's name, title and filter ids, converted through the companion's
 * hand-written serializer. Deserialize reads the raw JSON object and turns the linked entries
 * under the filters key into filterIdList via linkIds. Serialize writes the three descriptor
 * elements by index, under the name filterIdList rather than filters.
 */
package exakt.mobile.shared.data.contentful.entities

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

import json.asJsonDecoder
import json.stringValue

import links.linkIds

@Serializable(with = WorkoutExerciseFieldsImpl.Companion::class)
data class WorkoutExerciseFieldsImpl(
    override val name: String,
    override val title: String,
    override val filterIdList: List<String>

) : WorkoutExerciseFields() {
    companion object : KSerializer<WorkoutExerciseFieldsImpl> {
        /**
         * Declaration order sets indices 0 to 2, which serialize relies on when writing.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("exakt.mobile.shared.data.contentful.entities.WorkoutExerciseFieldsImpl") {
                element<String>("name")
                element<String>("title")
                element<List<String>>("filterIdList")
            }

        /**
         * Works only with a JSON decoder, because the whole element is taken as a JsonObject
         * before fields are picked out.
         */
        override fun deserialize(decoder: Decoder): WorkoutExerciseFieldsImpl {
            // Entries are read from the raw JSON object; filters are linked entries given by id
            val jsonObject = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            // The source key filters differs from the property name, so written output cannot be
            // fed back to this method unchanged.
            return WorkoutExerciseFieldsImpl(
                name = jsonObject.stringValue("name"),
                title = jsonObject.stringValue("title"),
                filterIdList = jsonObject.linkIds("filters"),

                )
        }

        override fun serialize(encoder: Encoder, value: WorkoutExerciseFieldsImpl) {
            // Indices follow the descriptor: 0 name, 1 title, 2 filterIdList as a list of strings.
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.name)
                encodeStringElement(descriptor, 1, value.title)
                encodeSerializableElement(
                    descriptor,
                    2,
                    ListSerializer(String.serializer()),
                    value.filterIdList
                )
            }
        }
    }
}
