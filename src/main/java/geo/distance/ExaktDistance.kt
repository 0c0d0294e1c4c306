package geo.distance

/**
 * Exact distance together with its [system].
 *  @param distanceInMeters - distance in meters
 *  @param system - system of the distance
 */
data class ExaktDistance(val distanceInMeters: Int, val system: DistanceSystem)
