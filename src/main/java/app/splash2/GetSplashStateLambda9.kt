/*
 * Passes the possibly null plan id straight to the plan-availability check.
 */
package app.splash2

import subscription.getPlanAvailability

suspend fun getSplashStateLambda9(id: String?) =
    getPlanAvailability(id)
