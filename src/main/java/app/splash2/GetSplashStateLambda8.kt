/*
 * Asks the graph's subscription provider to restore purchases, returning its result.
 */
package app.splash2

import app.session.AppSupport

suspend fun getSplashStateLambda8() =
    AppSupport.getGraph().subscriptionProvider.restorePurchases()
