/*
 * Bundles four suspend operations as function values; each has an app-wide default and can be
 * replaced through the constructor.
 */
package app.promo2

import app.presentation.appEvent.SubscriptionResult
import app.promocode.RegisterExternalPromoCodeRedeemedContext
import app.promocode.clearExternalPromoCodeIfSubscribed
import app.promocode.registerExternalPromoCodeRedeemed
import app.session.AppSupport
import exakt.common.ExaktResult
import app.presentation.appEvent.PublishAppEventLambda
import subscription.Subscription2

data class PurchaseSubscriptionContext(
    val purchase: suspend (externalPromoCode: String) -> ExaktResult<Subscription2> = { code -> AppSupport.graph.subscriptionProvider.purchaseSubscription(code) },
    val publishAppEvent: suspend (SubscriptionResult) -> Unit = { PublishAppEventLambda(it)() },
    val registerPromoCodeRedeemed: suspend (externalPromoCodeRedeemed: String) -> Unit = {
        registerExternalPromoCodeRedeemed(RegisterExternalPromoCodeRedeemedContext(), it)
    },
    val clearExternalPromoCode: suspend () -> Unit = ::clearExternalPromoCodeIfSubscribed
)
