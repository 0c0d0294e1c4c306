/*
 * Computes the force-update status from a new status lambda plus the graph's environment and app
 * config.
 */
package app.splash2

import app.session.AppSupport
import domain.status.GetForceUpdateStatusLambda
import domain.status.getForceUpdateStatus

suspend fun getSplashStateLambda5(): domain.status.ForceUpdateStatus {
    return getForceUpdateStatus(GetForceUpdateStatusLambda(), AppSupport.getGraph().environment, AppSupport.getGraph().appConfig)
}
