/*
 * Computes maintenance mode from a new lambda's invoke reference, the environment's platform and
 * the graph's logger.
 */
package app.splash2

import app.session.AppSupport
import domain.status.GetMaintenanceModeLambda
import domain.status.getMaintenanceMode

suspend fun getSplashStateLambda6(): domain.status.MaintenanceMode {
    return getMaintenanceMode(GetMaintenanceModeLambda()::invoke, AppSupport.graph.environment.platform, AppSupport.graph.logger)
}
