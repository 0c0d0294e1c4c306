/*
 * Returns the selected plan id, or null, from the plan module.
 */
package app.splash2

suspend fun getSplashStateLambda3(): String? {
    return app.plan3.getSelectedPlanId()
}
