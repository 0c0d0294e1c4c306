package app.tracking

import app.tracking3.LocationPoint

/**
 * Snapshot of a run after one location segment. Distances and averages are cumulative from the
 * start, so each snapshot is built from the previous one kept in the tracker.
 */
data class RunningLocationData(
    /** The last location point in the run. */
    val lastLocationPoint: LocationPoint,

    /** The calculated speed in m/s based on distance/time since the previous location update in the run. */
    val segmentSpeedMetersPerSecond: Double,

    /**
     * The filtered distance in m traveled from the start of the run to the last location update, based on an outlier
     * detection algorithm.
     */
    val filteredDistanceFromStartMeters: Double,

    /** The raw distance in m traveled from the start of the run to the last location update. */
    val rawDistanceFromStartMeters: Double,

    /**
     * The average of the provided m/s speed measurements of the location updates since the start of the run.
     */
    val averageInstantSpeedMetersPerSecond: Double,

    /** The average of the calculated m/s speed of this run in regards to the location updates since the start of the
     * run.
     */
    val averageSegmentSpeedMetersPerSecond: Double
)
