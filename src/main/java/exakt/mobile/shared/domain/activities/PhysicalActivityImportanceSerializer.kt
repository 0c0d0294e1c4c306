/*
 * Lazily builds, on first use, the PhysicalActivityImportance serializer from its values and
 * qualified name.
 */
package exakt.mobile.shared.domain.activities

import serializers.enumSerializer

internal val PhysicalActivityImportanceSerializer by lazy {
    enumSerializer(
        PhysicalActivityImportance.values(),
        "exakt.mobile.shared.domain.activities.PhysicalActivityImportance",
    )
}
