package app.tracking

import app.session.AppSupport
import app.tracking3.LocationTracker

/**
 * Provides functionality for calculating the following running location data.
 *
 * For a complete list see [RunningLocationData].
 */
public class RunningLocationTracker {
    /**
     * Provider for location updates in a session.
     */
    val locationProvider: LocationTracker = AppSupport.graph.locationTracker.value
    /**
     * A null value means the cumulative sums start from zero. segmentCount is raised before the
     * averages use it.
     */
    internal var lastLocation: RunningLocationData? = null
    internal var segmentCount = 0
}
