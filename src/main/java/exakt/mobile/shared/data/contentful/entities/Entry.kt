/*
 * Turns one entry object from the content JSON into an Entry holding the entry id and a typed
 * Fields value. Decoding takes the id from sys, takes the content type id nested under
 * sys.contentType.sys, and uses that id to pick which Fields implementation decodes the fields
 * object. Encoding writes a flat id plus fields form instead. Equality, hashing and printing use
 * id and fields only.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = Entry.Companion::class)
class Entry(val id: String, val fields: Fields) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Entry) return false

        if (id != other.id) return false
        if (fields != other.fields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fields.hashCode()
        return result
    }

    override fun toString(): String {
        return "Entry(id=$id, fields=$fields)"
    }

    companion object : KSerializer<Entry> {

        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("exakt.mobile.shared.data.contentful.entities.Entry") {
            element<String>("id")
            element<Fields>("fields")
        }

        override fun deserialize(decoder: Decoder): Entry {
            // Decoding needs the raw JsonElement tree, so any decoder other than the JSON one
            // fails this require with IllegalArgumentException.
            require(decoder is JsonDecoder)

            val jsonObject = decoder.decodeJsonElement().jsonObject
            val jsonFormat = decoder.json

            // getValue throws NoSuchElementException when a key is absent, so an entry lacking
            // sys, sys.id, the content type chain or fields cannot be decoded. A value of the
            // wrong JSON kind fails in jsonObject or jsonPrimitive instead.
            val sysJsonObject = jsonObject.getValue("sys").jsonObject

            val entryId = sysJsonObject.getValue("id").jsonPrimitive.content
            val contentTypeId = sysJsonObject.getValue("contentType")
                .jsonObject
                .getValue("sys")
                .jsonObject
                .getValue("id")
                .jsonPrimitive
                .content

            val fieldsJsonObject = jsonObject.getValue("fields").jsonObject

            // The content type id is the only switch for the fields type. For example, "exercise"
            // selects ExerciseFieldsImpl's serializer, and an id with no branch throws
            // UnknownEntryContentType. A new content type needs a branch here as well as its
            // Fields subclass.
            val fieldsDeserializer = when (contentTypeId) {
                "criteriaForProgressionQuestion" -> QuestionCriteriaFieldsImpl.serializer()
                "criteriaForProgressionWorkout" -> PhysicalActivityCriteriaFieldsImpl.serializer()
                "muscleAction" -> MuscleActionFieldsImpl.serializer()
                "muscleFilter" -> MuscleActionFilterFieldsImpl.serializer()
                "stretchAction" -> StretchActionFieldsImpl.serializer()
                "stretchActionFilter" -> StretchActionFilterFieldsImpl.serializer()
                "movementType" -> MovementTypeFieldsImpl.serializer()
                "movementTypeFilter" -> MovementTypeFilterFieldsImpl.serializer()
                "educationSection" -> ArticleSectionFieldsImpl.serializer()
                "stage" -> StageFieldsImpl.serializer()
                "selleBexPlan" -> SelleBexPlanFieldsImpl.serializer()
                "selleBexActivity" -> SelleBexFieldsImpl.serializer()
                "workout" -> WorkoutFieldsImpl.serializer()
                "workoutExercise" -> WorkoutExerciseFieldsImpl.serializer()
                "readingActivity" -> ReadingActivityFieldsImpl.serializer()
                "rehabilitation" -> RehabilitationFieldsImpl.serializer()
                "injury" -> InjuryFieldsImpl.serializer()
                "warmUp" -> WarmUpFieldsImpl.serializer()
                "exercise" -> ExerciseFieldsImpl.serializer()
                "coolDown" -> CoolDownFieldsImpl.serializer()
                else -> throw UnknownEntryContentType(contentTypeId)
            }

            // Decoding through the same Json instance carries its configuration into the nested
            // fields.
            val fields: Fields = jsonFormat.decodeFromJsonElement(fieldsDeserializer, fieldsJsonObject)

            return Entry(
                id = entryId,
                fields = fields
            )
        }

        override fun serialize(encoder: Encoder, value: Entry) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.id)
                // Fields.serializer() is the sealed class's polymorphic serializer, so the
                // concrete subclass is identified by its serial name rather than by the content
                // type id.
                encodeSerializableElement(descriptor, 1, Fields.serializer(), value.fields)
            }
        }
    }
}
