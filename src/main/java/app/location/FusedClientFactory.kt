package app.location

import app.fusedimpl.FusedLocationClientImpl
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

class FusedClientFactory(
    private val tracker: LocationTracker
) : () -> FusedLocationClientImpl {
    /**
     * Builds a new client on every call, bound to the tracker's application with no API options
     * and default settings.
     */
    override fun invoke(): FusedLocationClientImpl {
        return FusedLocationClientImpl(
            tracker.application,
            FusedLocationClientImpl.API,
            Api.ApiOptions.NO_OPTIONS,
            GoogleApi.Settings.DEFAULT_SETTINGS
        )
    }
}
