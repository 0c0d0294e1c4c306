package enums

import kotlinx.serialization.KSerializer
import serializers.enumSerializer

/** The enum serializers that the domain's value holders build from their constants. */
object EnumSerializers {
    fun <T : Enum<T>> createEnumSerializer(values: Array<T>, serialName: String): KSerializer<T> =
        enumSerializer(values, serialName)

    fun <T : Enum<T>> create(values: Array<T>, serialName: String): KSerializer<T> =
        enumSerializer(values, serialName)
}
