package exakt.mobile.shared.domain.physicalActivityGroup

import enums.EnumSerializers

// Builds the serializer for the Focus enum from its values and serial name
object FocusValues : () -> Any by ({
    /**
     * Calls create on every invocation; the serializer is not cached.
     */
    EnumSerializers.create(
        PhysicalActivityGroup.Focus.values(),
        "exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup.Focus",
    )
})
