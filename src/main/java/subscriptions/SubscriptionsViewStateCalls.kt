package subscriptions

import app.promo2.PaywallItem
import app.viewstate.UpdateTargetHelper

/** Asks the paywall's state to sync again, as a refresh. */
fun SubscriptionsViewState.requestUpdate() = UpdateTargetHelper.refresh(this)

/** [SubscriptionsViewState.refreshSubscription] under the parameter name its retry lambda uses. */
suspend fun SubscriptionsViewState.refreshSubscription(notification: PaywallItem.Entitlement) =
    refreshSubscription(entitlement = notification)
