/*
 * Holds a muscle action's name, target muscle, load type and intensity, and its companion object
 * is the kotlinx serializer for it. Reading decodes the input as a JSON object and takes each
 * field by key through JsonParsing. Writing opens a structure on the shared descriptor, lets
 * Fields.writeSelf add its values, and then writes the four properties at indices 0 to 3.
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

@Serializable(with = MuscleActionFieldsImpl.Companion::class)
data class MuscleActionFieldsImpl(
    override val name: String,
    override val targetMuscle: String,
    override val loadType: String,
    override val intensity: Int,
) :
    MuscleActionFields() {

    companion object : KSerializer<MuscleActionFieldsImpl> {
        @OptIn(InternalSerializationApi::class)
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "exakt.mobile.shared.data.contentful.entities.MuscleActionFieldsImpl",
            null,
            4
        ).apply {
            // The order of these calls sets the element indices used in serialize: name 0,
            // targetMuscle 1, loadType 2, intensity 3. Reordering them without changing serialize
            // would pair values with the wrong names.
            addElement("name", false)
            addElement("targetMuscle", false)
            addElement("loadType", false)
            addElement("intensity", false)
        }

        override fun deserialize(decoder: Decoder): MuscleActionFieldsImpl {
            val json = JsonParsing.asObject(JsonParsing.decodeElement(decoder))
            val name = JsonParsing.getString(json, "name")
            // supportBase holds the targetMuscle value and movement holds the loadType value, and
            // the named arguments below map them back.
            val supportBase = JsonParsing.getString(json, "targetMuscle")
            val movement = JsonParsing.getString(json, "loadType")
            // Intensity arrives as a string and is turned into an Int here, so "7" gives 7, while
            // "7.5" or "" makes toInt throw NumberFormatException.
            val intensity = JsonParsing.getString(json, "intensity").toInt()

            return MuscleActionFieldsImpl(
                name = name,
                targetMuscle = supportBase,
                loadType = movement,
                intensity = intensity
            )
        }

        override fun serialize(encoder: Encoder, value: MuscleActionFieldsImpl) {
            encoder.beginStructure(descriptor).apply {
                // this next line handles serialization of any superclass values
                Fields.writeSelf(value, this, descriptor)
                encodeStringElement(descriptor, 0, value.name)
                encodeStringElement(descriptor, 1, value.targetMuscle)
                encodeStringElement(descriptor, 2, value.loadType)
                encodeIntElement(descriptor, 3, value.intensity)
                endStructure(descriptor)
            }
        }
    }
}
