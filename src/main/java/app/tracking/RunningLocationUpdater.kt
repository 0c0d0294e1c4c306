/*
 * Builds cumulative running data from a new segment and the tracker's previous data. Filtered
 * distance drops or shortens segments whose segment speed and instant speed disagree, raw distance
 * adds every segment, and both averages are running means over tracker.segmentCount, which must
 * already include this segment.
 */
package app.tracking

import app.tracking3.LocationSegment

/** Provide the [RunningLocationData] for running based on the given [LocationSegment]. */
internal class RunningLocationUpdater(private val tracker: RunningLocationTracker) :
    (LocationSegment) -> RunningLocationData {
    override fun invoke(newSegment: LocationSegment): RunningLocationData {
        val lastRunningLocation = tracker.lastLocation
        val oldDistance = lastRunningLocation?.filteredDistanceFromStartMeters ?: 0.0
        val lastPointSpeedInMetersPerSecond = newSegment.lastPoint.instantSpeedMetersPerSecond
        val newSegmentSpeedInMetersPerSecond = newSegment.segmentSpeedMetersPerSecond
        val maxSpeed = maxOf(newSegmentSpeedInMetersPerSecond, lastPointSpeedInMetersPerSecond)
        val minSpeed = minOf(newSegment.segmentSpeedMetersPerSecond, lastPointSpeedInMetersPerSecond)
        val newDistance = newSegment.distanceMeters
        // A non-positive speed adds no filtered distance; e.g. speeds 5.0 and 2.0 give a ratio of
        // 2.5, so the distance becomes elapsed seconds times the instant speed instead of the
        // segment's distance.
        val filteredDistance = if (minSpeed <= 0.0) {
            0.0
        } else if (maxSpeed / minSpeed >= 2.5) {
            // With no previous point the elapsed time is zero, so this distance is zero.
            val previousSegmentEnd =
                ((newSegment.lastPoint.timeMillis - (newSegment.previousPoint?.timeMillis
                    ?: newSegment.lastPoint.timeMillis)) / 1000.0) *
                        lastPointSpeedInMetersPerSecond
            previousSegmentEnd
        } else {
            newDistance
        }
        val combinedFilteredDistance = filteredDistance + oldDistance
        val rawDistance = (lastRunningLocation?.rawDistanceFromStartMeters ?: 0.0) + newSegment.distanceMeters
        // Running mean: segmentCount 3, previous average 4.0 and speed 7.0 give (4.0*2+7.0)/3 =
        // 5.0; a count of zero divides by zero.
        val averageSpeedInMetersPerSecond =
            ((lastRunningLocation?.averageInstantSpeedMetersPerSecond
                ?: 0.0) * (tracker.segmentCount - 1) + lastPointSpeedInMetersPerSecond) /
                    (tracker.segmentCount)
        val averageSegmentSpeedInMetersPerSecond =
            ((lastRunningLocation?.averageSegmentSpeedMetersPerSecond
                ?: 0.0) * (tracker.segmentCount - 1) + newSegment.segmentSpeedMetersPerSecond) /
                    (tracker.segmentCount)

        return RunningLocationData(
            newSegment.lastPoint, newSegmentSpeedInMetersPerSecond, combinedFilteredDistance, rawDistance,
            averageSpeedInMetersPerSecond, averageSegmentSpeedInMetersPerSecond
        )
    }
}
