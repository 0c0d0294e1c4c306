/*
 * Single timestamped position fix with altitude and instantaneous speed.
 */
package app.tracking3

data class LocationPoint(
    val timeMillis: Long,
    val latitudeDegrees: Double,
    val longitudeDegrees: Double,
    val altitudeMeters: Double,
    val instantSpeedMetersPerSecond: Double,
)
