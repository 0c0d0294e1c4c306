/*
 * Turns a distance into display text. Metric values under 1000 show as meters; larger ones show as
 * kilometers rounded to two decimals. Imperial values always show as miles rounded to two
 * decimals. formatDistance is a plain-function form of the same extension.
 */
package app.format

import kotlin.math.round
import geo.distance.DistanceSystem
import app.measure.MeasurementValue

fun MeasurementValue.Distance.format(): String {
    // A negative distance becomes null here, and every branch below shows it as 0.
    val validDistance = distanceMeters.takeIf { it >= 0 }
    return when(system) {
        DistanceSystem.Metric -> {
            if ((validDistance ?: 0) < 1000) {
                "${validDistance ?: 0} m"
            } else {
                val km = (validDistance ?: 0).toFloat() / 1000
                // Round to two decimal places
                var multiplier = 1f
                repeat(2) { multiplier *= 10 }
                val roundedKm = round(km * multiplier) / multiplier
                "$roundedKm km"
            }
        }
        DistanceSystem.Imperial -> {
            // Divides by 1609 meters per mile, e.g. 5000 m gives 3.1075, which rounds to 3.11 mi.
            val miles = (validDistance ?: 0).toFloat() / 1609
            // Round to two decimal places
            var multiplier = 1f
            repeat(2) { multiplier *= 10 }
            val roundedMiles = round(miles * multiplier) / multiplier
            "$roundedMiles mi"
        }
    }
}

fun formatDistance(distance: MeasurementValue.Distance): String = distance.format()
