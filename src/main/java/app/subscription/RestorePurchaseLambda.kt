/*
 * Wraps getSubscriptionPlans in a private suspend lambda of the block type restorePurchase
 * accepts.
 */
package app.subscription

import app.session.AppSupport
import exakt.common.ExaktResult
import subscription.Subscription2

private val RestorePurchaseLambda: suspend () -> ExaktResult<Subscription2?> = {
    AppSupport.graph.subscriptionProvider.getSubscriptionPlans()
}
