package app.splash2

import app.session.AppSupport

suspend fun getSplashStateLambda1() {
    // Waits until the remote config fetch finishes; any exception reaches the caller.
    AppSupport.graph.remoteConfig.fetch()
}
