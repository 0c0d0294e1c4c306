package exakt.mobile.shared.domain.exercise

import enums.EnumSerializers

// Builds the serializer for Exercise.TipType from its enum constants.
object TipTypeValues : () -> Any {
    /**
     * Returns Any, so callers must cast to the serializer type they need.
     */
    override operator fun invoke(): Any =
        EnumSerializers.createEnumSerializer(
            Exercise.TipType.values(),
            "exakt.mobile.shared.domain.exercise.Exercise.TipType"
        )
}
