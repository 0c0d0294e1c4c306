// Stand-in for Google Play services' fused location provider (com.google.android.gms.location): no
// Play services here, so the client is fed by the host's own location service. It registers with
// the platform LocationManager for the request's interval and hands each fix on to the callback.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.os.WorkSource
import com.google.android.gms.tasks.Task

class LocationRequest(
    val priority: Int,
    val intervalMillis: Long,
    val minUpdateIntervalMillis: Long,
    val maxUpdateDelayMillis: Long,
    val durationMillis: Long,
    val expireAtMillis: Long,
    val maxUpdates: Int,
    val minUpdateDistanceMeters: Float,
    val waitForAccurateLocation: Boolean,
    val maxUpdateAgeMillis: Long,
    val granularity: Int,
    val throttleBehavior: Int,
    val bypass: Boolean,
    val workSource: WorkSource,
    val impersonation: Any?,
)

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class FusedLocationProviderClient internal constructor(private val context: Context) {
    private val listeners = HashMap<LocationCallback, LocationListener>()

    private val locationManager get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Unit> {
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        removeLocationUpdates(callback)
        listeners[callback] = listener
        // Only the GPS provider, the minimum update interval and the distance are passed on;
        // priority, intervalMillis, maxUpdates, duration and the other fields are ignored here,
        // whereas the fused provider honours them.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, request.minUpdateIntervalMillis, request.minUpdateDistanceMeters, listener, looper
        )
        return Task.forResult(Unit)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Unit> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Task.forResult(Unit)
    }
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
