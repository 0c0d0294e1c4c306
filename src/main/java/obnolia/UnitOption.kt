/*
 * Pairs a display label with a DistanceSystem for the units selection.
 */
package obnolia

import geo.distance.DistanceSystem

sealed class UnitOption {
    abstract val label: String
    data class Units(override val label: String, val system: DistanceSystem) :
        UnitOption()
}
