/*
 * Labelled measurement shown for a split; each subtype pairs a label with one specific kind of
 * MeasurementValue.
 */
package app.sellebex.summary

import app.measure.MeasurementValue

sealed class SplitMetric {
    abstract val label: String
    /**
     * Subtypes override this with a narrower MeasurementValue subtype, which Kotlin allows for val
     * properties.
     */
    abstract val metric: MeasurementValue

    data class Time(
        override val metric: MeasurementValue.Time,
        override val label: String
    ) : SplitMetric()

    data class Distance(
        override val metric: MeasurementValue.Distance,
        override val label: String
    ) : SplitMetric()

    data class Pace(
        override val metric: MeasurementValue.Pace,
        override val label: String
    ) : SplitMetric()
}
