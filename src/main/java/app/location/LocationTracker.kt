/*
 * Tracks device location through the fused location provider and reports each update to a
 * LocationResultHandler via SpeedLocationCallback. startTracking checks fine-location permission,
 * registers a new callback on the main looper and keeps it in callback. onTrackingStopped
 * unregisters that same callback and clears the field. Without permission the handler gets an
 * error result instead of updates. isTracking reports whether the GPS provider is enabled, not
 * whether a callback is registered.
 */
package app.location

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.WorkSource
import app.checks.Checks
import exakt.common.asError
import androidx.core.content.ContextCompat as ContextPermissions
import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClient
import com.google.android.gms.location.LocationCallback as LocationUpdateCallback
import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClientImpl
import app.promo2.InteropUtils
import app.session.AppSupport
import app.tracking.LocationResultHandler
import app.tracking3.LocationTracker as AbstractLocationTracker
import app.tracking3.LocationPermissionNotGrantedError
import app.tracking3.LocationPoint
import com.google.android.gms.location.LocationRequest
import exakt.mobile.android.ExaktApplication
import exakt.mobile.android.uiKit.utils.NullValueException
import java.util.concurrent.TimeUnit

class LocationTracker(
    application: ExaktApplication
) : AbstractLocationTracker() {

    val application: Application = application

    /**
     * Declared as a member extension, so code outside this class needs with(tracker) to call it; a
     * location without speed gets 0.0.
     */
    fun Location.toLocationData() = LocationPoint(
        timeMillis = time,
        latitudeDegrees = latitude,
        longitudeDegrees = longitude,
        altitudeMeters = altitude,
        instantSpeedMetersPerSecond = when {
            hasSpeed() -> speed.toDouble()
            else -> 0.0
        }
    )

    /**
     * Created on first access by FusedClientFactory, which reads application from this tracker.
     */
    private val fusedClient: FusedLocationClient by InteropUtils.createUnsafeLazy<FusedLocationClientImpl>(
        FusedClientFactory(
            this
        )
    )

    private var callback: SpeedLocationCallback? = null

    override fun isTracking(): Boolean
        {
            val systemService: Any? = application.getSystemService(Context.LOCATION_SERVICE)
            // A null service also fails this check and throws.
            if (systemService !is LocationManager) {
                throw IllegalStateException(
                    "Unexpected type in object. It is ${systemService?.let { it::class.simpleName }}" +
                        " but we expect ${LocationManager::class.simpleName}"
                )
            }
            return systemService.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    override fun startTracking(resultHandler: LocationResultHandler) {
        val hasLocationPermission = ContextPermissions.checkSelfPermission(
            application,
            "android.permission.ACCESS_FINE_LOCATION"
        );

        // A result of 0 starts updates; any other result goes to the else branch and reports
        // LocationPermissionNotGrantedError.
        if (hasLocationPermission == 0) {
            // Called before callback is replaced, because onTrackingStopped is where a registered
            // callback is removed; overwriting the field first would lose the reference to it.
            stopTracking()
            callback =
                SpeedLocationCallback(resultHandler, this)
            val client = fusedClient
            // 2000 ms, used for both interval arguments of the request below.
            val intervalMillis = TimeUnit.MILLISECONDS.toMillis(2000)
            Checks.checkArgument("intervalMillis must be greater than or equal to 0", intervalMillis >= 0L)
            val request = LocationRequest(
                100, intervalMillis, intervalMillis, Math.max(0L, intervalMillis),
                Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, true, 0L, 0, 0, false,
                WorkSource(null as WorkSource?), null
            )
            // Updates arrive on the main looper; callback was just assigned, so the elvis throw
            // does not fire here.
            client.requestLocationUpdates(
                request,
                callback ?: throw NullValueException(LocationUpdateCallback::class),
                Looper.getMainLooper()
            )
        } else {
            // Reported through the handler rather than thrown, so callers receive the failure as a
            // result.
            resultHandler.invoke(
                asError(
                    LocationPermissionNotGrantedError(
                        localizedUserMessage = AppSupport.getGraph().localizedStrings
                            .permissions.locationDescription
                    )
                )
            )
        }
    }

    override fun onTrackingStopped() {
        // Does nothing when no callback is registered, so repeated stops have no effect.
        callback?.let {
            fusedClient.removeLocationUpdates(it)
            callback = null
        }
    }
}
