package app.splash2

import app.session.AppSupport

suspend fun getSplashStateLambda1() {
    val auth = AppSupport.getGraph().auth
    // Waits until the auth refresh finishes; any exception reaches the caller.
    auth.refresh()
}
