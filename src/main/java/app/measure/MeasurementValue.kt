/*
 * Models the three kinds of measurement value, each a whole number in its own unit.
 */
package app.measure

sealed class MeasurementValue {
    data class Time(val timeSeconds: Int) : MeasurementValue()

    data class Distance(val distanceMeters: Int, val system: PickerMode) : MeasurementValue()

    data class Pace(val paceSecondsPerKm: Int) : MeasurementValue()

    /** Values under the names some screens give them. */
    companion object {
        /**
         * Returns a plain Time, so values made through Duration match Time branches.
         */
        fun Duration(timeSeconds: Int): MeasurementValue = Time(timeSeconds)
    }
}
