/*
 * Movement ending at lastPoint from an optional previous point, with its distance and speed.
 */
package app.tracking3

data class LocationSegment(
    val previousPoint: LocationPoint?,
    val lastPoint: LocationPoint,
    val distanceMeters: Double,
    val segmentSpeedMetersPerSecond: Double,
)
