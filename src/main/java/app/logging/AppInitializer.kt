package app.logging

import exakt.mobile.android.ExaktApplication
import app.graph.Provider
import app.inject.ComponentProvider
import app.inject.LazyComponent
import app.location.LocationTracker
import app.locationflow.LocationFlow

/**
 * App初始化代理
 */
class AppInitializer(private val target: Any) : Provider, LazyComponent.AvailabilityHandler {
    /**
     * Each call builds a new LocationTracker; target must be an ExaktApplication.
     */
    override fun get(): Any {
        val myApplication = target as ExaktApplication
        return LocationTracker(myApplication)
    }

    override fun onAvailable(provider: ComponentProvider) = synchronized(target as LocationFlowHolder) {
        val locationFlow = provider.get() as LocationFlow?
        target.locationFlow = locationFlow
        // A null flow is still stored, replacing the field, but nothing is started.
        locationFlow?.start()
        return@synchronized
    }
}
