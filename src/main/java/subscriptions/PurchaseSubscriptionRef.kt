/*
 * Exposes purchasing as a suspend function value; each call builds a fresh
 * PurchaseSubscriptionContext and passes the subscription id on as planId.
 */
package subscriptions

import app.promo2.PurchaseResult
import app.promo2.PurchaseSubscriptionContext
import app.promo2.purchaseSubscription

object PurchaseSubscriptionRef {

    val instance:
        suspend (subscriptionId: String, promoCode: String?) -> PurchaseResult = {
        subscriptionId, promoCode ->
            PurchaseSubscriptionContext().purchaseSubscription(
                planId = subscriptionId,
                promoCode = promoCode
            )
    }
}
