/*
 * Handles each location segment result: it counts successes on the tracker, maps the segment to
 * running data, stores successful data as the last location, then passes the mapped result on to
 * onResult.
 */
package app.tracking

import app.tracking3.LocationSegment
import exakt.common.ExaktResult
import exakt.common.map
import exakt.common.onSuccess

internal class LocationResultHandler(
    private val onResult: (ExaktResult<RunningLocationData>) -> Unit,
    private val tracker: RunningLocationTracker
) : (ExaktResult<LocationSegment>) -> Unit {
    override fun invoke(locationDataResult: ExaktResult<LocationSegment>) {
        // Count every successfully received segment before the averages are computed.
        onSuccess(result = locationDataResult, action = { tracker.segmentCount++ })
        val runningLocationResult = map(locationDataResult, RunningLocationUpdater(tracker))
        // Storing happens only after mapping, so during the computation lastLocation still holds
        // the previous data.
        onSuccess(
            result = runningLocationResult,
            action = LastLocationUpdater(tracker)
        )
        onResult.invoke(runningLocationResult)
    }
}
