// Shrunk library code that the decompiler attached to this class (measurement, protobuf, reflection
// and component internals). Nothing in the app calls it; it stays out of the build.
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
class _AppInitializer(private val target: Any) : LazyComponent.AvailabilityHandler {
    override fun onAvailable(provider: ComponentProvider) = synchronized(target as LocationFlowHolder) {
        val locationFlow = provider.get() as LocationFlow?
        target.locationFlow = locationFlow
        // A null flow is still stored, replacing the field, but nothing is started.
        locationFlow?.start()
        return@synchronized
    }
}
