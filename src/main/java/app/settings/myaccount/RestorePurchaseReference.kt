package app.settings.myaccount

import app.session.AppSupport
import app.subscription.RestorePurchaseResult
import app.subscription.restorePurchase

// Bound reference to the registry's restorePurchase, whose body is called directly here.
class RestorePurchaseReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) {
    /**
     * The bound receiver and owner are not used here; every call asks the graph's subscription
     * provider to restore the store's purchases.
     */
    suspend operator fun invoke(): RestorePurchaseResult {
        return restorePurchase { AppSupport.graph.subscriptionProvider.restorePurchases() }
    }
}
