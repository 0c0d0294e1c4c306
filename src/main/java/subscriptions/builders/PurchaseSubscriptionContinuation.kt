/*
 * Always returns the PurchaseResult.Success object, whatever tool id and role are passed.
 */
package subscriptions.builders

import app.promo2.PurchaseResult

internal suspend fun purchaseSubscriptionContinuation(
    purchaseToolId: String,
    profileRole: String,
): PurchaseResult.Success {
    val result = PurchaseResult.Success
    return result
}
