package app.sellebex.summary

import app.measure.MeasurementValue

/** One session-wide figure of the run/walk summary with its label. */
sealed class SubscriptionInfo {
    abstract val title: String

    data class Time(val time: MeasurementValue.Time, override val title: String) : SubscriptionInfo()

    data class Distance(val distance: MeasurementValue.Distance, override val title: String) : SubscriptionInfo()

    data class Pace(val pace: MeasurementValue.Pace, override val title: String) : SubscriptionInfo()
}
