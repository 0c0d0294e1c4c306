package app.splash2

import app.session.AppSupport
import domain.status.GetForceUpdateStatusLambda
import domain.status.getForceUpdateStatus

suspend fun getSplashStateLambda5(): domain.status.ForceUpdateStatus {
    // The force-update status uses the graph's environment and its app config.
    return getForceUpdateStatus(GetForceUpdateStatusLambda()::invoke, AppSupport.graph.environment, AppSupport.graph.appConfig)
}
