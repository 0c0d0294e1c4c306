/*
 * Suspends while content initialization runs with a freshly built context.
 */
package app.splash2

suspend fun getSplashStateLambda2() {
    app.initialization2.initializeContent(app.initialization2.InitializeContentContext())
}
