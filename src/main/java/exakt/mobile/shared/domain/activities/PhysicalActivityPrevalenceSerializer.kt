/*
 * Lazily builds, on first use, the PhysicalActivityPrevalence serializer from its values and
 * qualified name.
 */
package exakt.mobile.shared.domain.activities

import serializers.enumSerializer

internal val PhysicalActivityPrevalenceSerializer by lazy {
    enumSerializer(
        PhysicalActivityPrevalence.values(),
        "exakt.mobile.shared.domain.activities.PhysicalActivityPrevalence",
    )
}
