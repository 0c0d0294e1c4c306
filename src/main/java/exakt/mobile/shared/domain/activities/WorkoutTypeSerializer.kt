/*
 * Lazily builds, on first use, the WorkoutType serializer from its values.
 */
package exakt.mobile.shared.domain.activities

import serializers.enumSerializer

internal val WorkoutTypeSerializer by lazy {
    enumSerializer(WorkoutType.values(), "exakt.mobile.shared.domain.activities.WorkoutType")
}
