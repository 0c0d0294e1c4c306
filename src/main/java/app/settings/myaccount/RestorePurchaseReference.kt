package app.settings.myaccount

import app.subscription.RestorePurchaseLambda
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
) : kotlin.jvm.internal.k(arity, receiver, owner, name, signature, flags) {
    /**
     * The bound receiver and owner are not used here; every call passes a new
     * RestorePurchaseLambda(1, null) to restorePurchase.
     */
    suspend operator fun invoke(): RestorePurchaseResult {
        return restorePurchase(RestorePurchaseLambda(1, null))
    }
}
