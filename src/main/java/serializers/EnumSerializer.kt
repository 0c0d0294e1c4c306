/*
 * Gives enums a serializer built from a constants array that the caller passes in. The descriptor
 * lists each constant by name, writing sends the ordinal, and reading maps the decoded index back
 * through that array.
 */
package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializes an enum by its constants' names, in declaration order, under the given serial name. */
fun <T : Enum<T>> enumSerializer(values: Array<T>, serialName: String): KSerializer<T> =
    EnumValuesSerializer(values, serialName)

private class EnumValuesSerializer<T : Enum<T>>(
    private val values: Array<T>,
    serialName: String,
) : KSerializer<T> {

    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
        // Each constant becomes an element named after it, so formats that encode enums by name
        // see the constant names.
        values.forEach { element(it.name, buildSerialDescriptor("$serialName.${it.name}", StructureKind.OBJECT)) }
    }

    override fun serialize(encoder: Encoder, value: T) {
        // Writing uses the ordinal while reading indexes into values, so values must hold every
        // constant in declaration order.
        encoder.encodeEnum(descriptor, value.ordinal)
    }

    override fun deserialize(decoder: Decoder): T {
        val index = decoder.decodeEnum(descriptor)
        // An index outside values, such as 5 for four constants, throws instead of returning null.
        return values.getOrNull(index)
            ?: throw SerializationException("$index is not a valid index of ${descriptor.serialName}")
    }
}
