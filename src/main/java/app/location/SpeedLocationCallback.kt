/*
 * Turns each batch of fused location results into a LocationSegment from the previously seen
 * location to the newest one and passes it to the handler as a success. lastLocation carries state
 * between calls, so one instance serves one tracking session.
 */
package app.location

import android.location.Location
import exakt.common.ExaktResult as AppResult
import com.google.android.gms.location.LocationCallback as LocationUpdateCallback
import app.tracking.LocationResultHandler
import app.tracking3.LocationSegment
import com.google.android.gms.location.LocationResult

internal class SpeedLocationCallback(
    private val callback: LocationResultHandler,
    private val tracker: LocationTracker
) : LocationUpdateCallback() {

    private var lastLocation: Location? = null

    override fun onLocationResult(result: LocationResult) {

        // Only the newest location in a batch is used; an empty batch sends nothing.
        val location = result.locations.lastOrNull()

        location?.let(
            fun(location: Location) {
                val distance = lastLocation?.distanceTo(location)?.toDouble() ?: 0.0
                // Time between the two locations in seconds; 0.0 on the first update.
                val duration = lastLocation?.let {
                    (location.time - it.time).toDouble() / 1000
                } ?: 0.0
                val previousLocation = lastLocation
                lastLocation = location

                // Zero or negative duration, as on the first update or with equal timestamps,
                // gives 0.0; 30 m over 2000 ms gives 15.0 m/s.
                val speed = when {
                    duration > 0 -> distance / duration
                    else -> 0.0
                }

                callback.invoke(
                    AppResult.Success(
                        LocationSegment(
                        previousPoint = previousLocation?.let { with(tracker) { it.toLocationData() } },
                        lastPoint = with(tracker) { location.toLocationData() },
                        distanceMeters = distance,
                        segmentSpeedMetersPerSecond = speed
                    )
                    )
                )
            }
        )
    }
}
