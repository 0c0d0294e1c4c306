/*
 * Builds a fused location provider client from the tracker's application when invoked as a
 * zero-argument function, for example by a lazy delegate.
 */
package app.location

import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClientImpl
import com.google.android.gms.location.LocationServices

class FusedClientFactory(
    private val tracker: LocationTracker
) : () -> FusedLocationClientImpl {
    override fun invoke(): FusedLocationClientImpl {
        return LocationServices.getFusedLocationProviderClient(tracker.application)
    }
}
