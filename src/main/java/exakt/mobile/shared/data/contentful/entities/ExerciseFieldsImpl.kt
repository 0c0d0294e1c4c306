/*
 * Holds the decoded fields of an exercise entry and converts them to and from JSON through its
 * companion serializer. Decoding reads the raw fields object and converts each value itself:
 * counts are read as text and parsed to Int, linked entries are reduced to their ids, and
 * instructions become RichText. Encoding writes the already flat properties in descriptor order.
 * Equality and hashing cover all eleven properties.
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
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import richtext.RichText

@Serializable(with = ExerciseFieldsImpl.Companion::class)
class ExerciseFieldsImpl(
    override val name: String,
    override val title: String,
    override val instructions: RichText,
    override val repetitions: Int,
    override val sets: Int,
    override val restTime: Int,
    override val holdTime: Int?,
    override val physiotecId: String,
    override val muscleActionIdList: List<String>,
    override val stretchActionIdList: List<String>,
    override val movementTypeId: String?
) : ExerciseFields() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExerciseFieldsImpl) return false

        if (name != other.name) return false
        if (title != other.title) return false
        if (instructions != other.instructions) return false
        if (repetitions != other.repetitions) return false
        if (sets != other.sets) return false
        if (restTime != other.restTime) return false
        if (holdTime != other.holdTime) return false
        if (physiotecId != other.physiotecId) return false
        if (muscleActionIdList != other.muscleActionIdList) return false
        if (stretchActionIdList != other.stretchActionIdList) return false
        if (movementTypeId != other.movementTypeId) return false

        return true
    }

    /**
     * This is the usual 31-multiplier combination. A null holdTime or movementTypeId adds 0, so a
     * null holdTime and a holdTime of 0 hash the same, and only equals tells them apart.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + instructions.hashCode()
        result = 31 * result + repetitions
        result = 31 * result + sets
        result = 31 * result + restTime
        result = 31 * result + (holdTime?.hashCode() ?: 0)
        result = 31 * result + physiotecId.hashCode()
        result = 31 * result + muscleActionIdList.hashCode()
        result = 31 * result + stretchActionIdList.hashCode()
        result = 31 * result + (movementTypeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExerciseFieldsImpl(name=$name, title=$title, instructions=$instructions, repetitions=$repetitions, sets=$sets, restTime=$restTime, holdTime=$holdTime, physiotecId=$physiotecId, muscleActionIdList=$muscleActionIdList, stretchActionIdList=$stretchActionIdList, movementTypeId=$movementTypeId)"
    }

    companion object : KSerializer<ExerciseFieldsImpl> {

        /**
         * The element order here fixes the indices 0 to 10 used in serialize. Inserting or
         * reordering an element means renumbering every encode call after it.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("exakt.mobile.shared.data.contentful.entities.ExerciseFieldsImpl") {
            element<String>("name")
            element<String>("title")
            element<RichText>("instructions")
            element<Int>("repetitions")
            element<Int>("sets")
            element<Int>("restTime")
            element<Int?>("holdTime")
            element<String>("physiotecId")
            element<List<String>>("muscleActionIdList")
            element<List<String>>("stretchActionIdList")
            element<String?>("movementTypeId")
        }

        override fun deserialize(decoder: Decoder): ExerciseFieldsImpl {
            // The JSON tree is read directly, so any other decoder fails this check with
            // IllegalArgumentException.
            require(decoder is JsonDecoder)

            val fieldsJsonObject = decoder.decodeJsonElement().jsonObject
            val jsonFormat = decoder.json

            return ExerciseFieldsImpl(
                name = fieldsJsonObject.getAsString("name"),
                title = fieldsJsonObject.getAsString("title"),
                instructions = fieldsJsonObject.getRichText("instructions", jsonFormat),
                repetitions = fieldsJsonObject.getAsString("repetitions").toInt(),
                sets = fieldsJsonObject.getAsString("sets").toInt(),
                restTime = fieldsJsonObject.getAsString("restTime").toInt(),
                holdTime = fieldsJsonObject["holdTime"]?.let { it.jsonPrimitive.contentOrNull }?.toInt(),
                physiotecId = fieldsJsonObject.getAsString("physiotecId"),
                muscleActionIdList = fieldsJsonObject.getIdList("muscleAction"),
                stretchActionIdList = fieldsJsonObject.getIdList("stretchAction"),
                movementTypeId = (fieldsJsonObject["movementType"] as JsonObject?)?.getLinkedId(),
            )
        }

        override fun serialize(encoder: Encoder, value: ExerciseFieldsImpl) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.name)
                encodeStringElement(descriptor, 1, value.title)
                encodeSerializableElement(descriptor, 2, RichText.Serializer, value.instructions)
                encodeIntElement(descriptor, 3, value.repetitions)
                encodeIntElement(descriptor, 4, value.sets)
                encodeIntElement(descriptor, 5, value.restTime)
                // The nullable encode calls let a null holdTime or movementTypeId be written as a
                // null element.
                encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.holdTime)
                encodeStringElement(descriptor, 7, value.physiotecId)
                encodeSerializableElement(descriptor, 8, ListSerializer(String.serializer()), value.muscleActionIdList)
                encodeSerializableElement(descriptor, 9, ListSerializer(String.serializer()), value.stretchActionIdList)
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.movementTypeId)
            }
        }
    }

}
