/*
 * Turns one workout entry from a JSON object into WorkoutFieldsImpl and writes it back through the
 * companion serializer. Deserializing reads the element as a JSON object and looks up each field
 * by its source key. Numeric fields are converted from text, and the deprecated flag gets a
 * default when it is missing. Serializing writes all twenty properties by descriptor index in
 * constructor order.
 */
package exakt.mobile.shared.data.contentful.entities

import content.Description

import jsondecoding.decodeDescription

import jsonlists.stringList

import jsonprimitives.asPrimitive

import jsonutil.jsonDecoder
import jsonutil.jsonObject
import jsonutil.string

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/**
 * All serialization for this class goes through the companion object below, so key lookup and
 * element order are set there and not by generated code.
 */
@Serializable(with = WorkoutFieldsImpl.Companion::class)
data class WorkoutFieldsImpl(
    override val name: String,
    override val title: String,
    override val description: Description,
    override val workoutDurationInMin: Int,
    override val numberOfLevels: Int,
    override val restDays: Int,
    override val priority: Int,
    override val workoutType: String,
    override val excludedActivities: List<String>,
    override val level1WorkoutExercises: List<String>,
    override val level2WorkoutExercises: List<String>,
    override val level3WorkoutExercises: List<String>,
    override val level4WorkoutExercises: List<String>,
    override val level5WorkoutExercises: List<String>,
    override val level6WorkoutExercises: List<String>,
    override val level7WorkoutExercises: List<String>,
    override val level8WorkoutExercises: List<String>,
    override val minTimesWeek: Int,
    override val maxTimesWeek: Int,
    val deprecated: Boolean
) : WorkoutFields() {

    override fun isFeatured(): Boolean {
        return deprecated
    }

    /**
     * The plugin still generates the descriptor from the class properties, and serialize uses that
     * descriptor for its element indices. Only deserialize and serialize are written by hand.
     */
    @Serializer(forClass = WorkoutFieldsImpl::class)
    companion object : KSerializer<WorkoutFieldsImpl> {

        // The source JSON uses shorter keys than the serial names of this class
        override fun deserialize(decoder: Decoder): WorkoutFieldsImpl {
            // Reads the whole element as one JSON object, so fields are fetched by key and their
            // order in the input does not matter.
            val jsonMap = jsonObject(jsonDecoder(decoder))
            // A second decoder handle supplies the Json configuration that decodeDescription needs
            // for the nested description.
            val jsonDecoder = jsonDecoder(decoder)
            // Arguments follow constructor order. Six numeric fields arrive as text, so "45" for
            // workoutDuration becomes 45, and text that is not a number makes toInt throw
            // NumberFormatException. The keys level1 to level8 fill the eight exercise lists in
            // order. A missing deprecated key gives false, and present text counts as true only
            // when it equals "true", ignoring case.
            return WorkoutFieldsImpl(
                jsonMap.string("name"),
                jsonMap.string("title"),
                jsonMap.decodeDescription("description", jsonDecoder.json),
                jsonMap.string("workoutDuration").toInt(),
                jsonMap.string("numberOfLevels").toInt(),
                jsonMap.string("restDays").toInt(),
                jsonMap.string("priority").toInt(),
                jsonMap.string("workoutType"),
                jsonMap.stringList("excludedActivities"),
                jsonMap.stringList("level1"),
                jsonMap.stringList("level2"),
                jsonMap.stringList("level3"),
                jsonMap.stringList("level4"),
                jsonMap.stringList("level5"),
                jsonMap.stringList("level6"),
                jsonMap.stringList("level7"),
                jsonMap.stringList("level8"),
                jsonMap.string("minTimesWeek").toInt(),
                jsonMap.string("maxTimesWeek").toInt(),
                jsonMap["deprecated"]?.let { asPrimitive(it).text }?.toBoolean() ?: false,
            )
        }

        /**
         * Each property is written at the index of its constructor position, from 0 for name to 19
         * for deprecated. Adding or reordering constructor parameters means changing these indices
         * to match.
         */
        override fun serialize(encoder: Encoder, value: WorkoutFieldsImpl) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.title)
            encodeSerializableElement(descriptor, 2, Description.serializer(), value.description)
            encodeIntElement(descriptor, 3, value.workoutDurationInMin)
            encodeIntElement(descriptor, 4, value.numberOfLevels)
            encodeIntElement(descriptor, 5, value.restDays)
            encodeIntElement(descriptor, 6, value.priority)
            encodeStringElement(descriptor, 7, value.workoutType)
            encodeSerializableElement(descriptor, 8, ListSerializer(String.serializer()), value.excludedActivities)
            encodeSerializableElement(descriptor, 9, ListSerializer(String.serializer()), value.level1WorkoutExercises)
            encodeSerializableElement(descriptor, 10, ListSerializer(String.serializer()), value.level2WorkoutExercises)
            encodeSerializableElement(descriptor, 11, ListSerializer(String.serializer()), value.level3WorkoutExercises)
            encodeSerializableElement(descriptor, 12, ListSerializer(String.serializer()), value.level4WorkoutExercises)
            encodeSerializableElement(descriptor, 13, ListSerializer(String.serializer()), value.level5WorkoutExercises)
            encodeSerializableElement(descriptor, 14, ListSerializer(String.serializer()), value.level6WorkoutExercises)
            encodeSerializableElement(descriptor, 15, ListSerializer(String.serializer()), value.level7WorkoutExercises)
            encodeSerializableElement(descriptor, 16, ListSerializer(String.serializer()), value.level8WorkoutExercises)
            encodeIntElement(descriptor, 17, value.minTimesWeek)
            encodeIntElement(descriptor, 18, value.maxTimesWeek)
            encodeBooleanElement(descriptor, 19, value.deprecated)
        }

    }
}
