/*
 * Creates a new location tracker from the wrapped application on every get() call.
 */
package app.logging

import exakt.mobile.android.ExaktApplication
import app.graph.Provider
import app.location.LocationTracker

/**
 * App初始化代理
 */
class AppInitializer(private val target: Any) : Provider<app.tracking3.LocationTracker> {
    override fun get(): app.tracking3.LocationTracker {
        // Any other target type throws ClassCastException here.
        val myApplication = target as ExaktApplication
        return LocationTracker(myApplication)
    }
}
