package app.splash2

import app.session.AppSupport
import domain.status.AppPlatform
import domain.status.GetMaintenanceModeLambda
import domain.status.getMaintenanceMode

suspend fun getSplashStateLambda6(): domain.status.MaintenanceMode {
    // Maintenance mode is checked for this platform, Android, with the graph's logger.
    return getMaintenanceMode(GetMaintenanceModeLambda()::invoke, AppPlatform.ANDROID, AppSupport.graph.logger)
}
