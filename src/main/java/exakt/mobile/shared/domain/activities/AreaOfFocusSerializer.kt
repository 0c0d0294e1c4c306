/*
 * Lazily builds, on first use, the AreaOfFocus serializer from its values.
 */
package exakt.mobile.shared.domain.activities

import serializers.enumSerializer

internal val AreaOfFocusSerializer by lazy {
    enumSerializer(AreaOfFocus.values(), "exakt.mobile.shared.domain.activities.AreaOfFocus")
}
