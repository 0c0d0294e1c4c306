/*
 * Clears the subscription provider's cache and, only when that call returns a non-null value, runs
 * the function that clears the stored external promo code.
 */
package app.promocode

import app.session.AppSupport
import exakt.mobile.shared.data.subscription.SubscriptionProvider

suspend fun clearExternalPromoCodeIfSubscribed(
    clearPersistedExternalPromoCode: suspend () -> Unit = ClearExternalPromoCodeFunction.instance,
    subscriptionProvider: SubscriptionProvider = AppSupport.graph.subscriptionProvider,
) {
    // clearCache always runs first; a null result from it leaves the stored promo code untouched.
    if (subscriptionProvider.clearCache() != null) clearPersistedExternalPromoCode()
}
