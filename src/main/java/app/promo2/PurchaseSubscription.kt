/*
 * Runs a subscription purchase for a plan and turns the outcome into a PurchaseResult, logging
 * analytics along the way. purchaseSubscription logs the selection, calls purchase and branches on
 * the result: success goes to handleSuccessfulResult, a user cancel becomes Cancelled, and other
 * subscription errors become Error. On success, the steps run in this order: reset a one-time
 * state, track the purchase, forward it to Branch adapters when enabled, register any promo code,
 * clear the external promo code and publish a success app event.
 */
package app.promo2

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.AnalyticsProvider
import app.analytics.tracking.ParamValue.StringParamValue
import app.analytics.tracking.SubscriptionEvent
import app.analytics.tracking.MeasurementAdapter as TrackingFlags
import app.presentation.appEvent.SubscriptionResult
import app.session.AppSupport
import app.onetimeevent.setOneTimeEventDisplayed as setSubscriptionState
import exakt.common.ExaktResult
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.subscription.SubscriptionError
import app.date.DateFormatter
import events.OneTimeEvent as SubscriptionState
import subscription.Subscription

/**
 * Executes the purchase flow and returns the result.
 */
suspend fun PurchaseSubscriptionContext.purchaseSubscription(
    planId: String,
    promoCode: String?
): PurchaseResult {
    // The selection is logged before purchase is called, so it is recorded even when the purchase
    // later fails or is cancelled.
    val sessionSettings = AppSupport.graph.tracker

    sessionSettings.trackEvent(
        AnalyticsEvent.PlatformEvent(
            name = "subscription_selected",
            params = mapOf("selected_subscription" to StringParamValue(planId))
        )
    )

    return when (val result = purchase(planId)) {
        is ExaktResult.Success -> handleSuccessfulResult(result.data, promoCode)
        is ExaktResult.Error -> {
            val exaktError = result.exaktError
            // Any error type other than SubscriptionError makes this function throw instead of
            // returning a PurchaseResult.
            val error = exaktError as? SubscriptionError
                ?: throw IllegalStateException(
                    "Unexpected type in object. It is ${exaktError::class.simpleName} but we expect ${SubscriptionError::class.simpleName}"
                )
            // The cancel case is matched before the broader type branches, so a user cancel is
            // tracked and yields Cancelled, never Error.
            when (error) {
                SubscriptionError.PurchaseError.UserCancelledError -> {
                    sessionSettings.trackEvent(
                        AnalyticsEvent.PlatformEvent(
                            name = "subscription_purchase_cancelled",
                            params = mapOf("cancelled_subscription" to StringParamValue(planId))
                        )
                    )
                    PurchaseResult.Cancelled
                }

                is SubscriptionError.PurchaseError,
                is SubscriptionError.StoreError -> {
                    // Error carries the error's details text; if details is null, a
                    // NullValueException is thrown rather than an Error returned.
                    PurchaseResult.Error(error.details ?: throw NullValueException(String::class, ""))
                }
            }
        }
    }
}

private suspend fun PurchaseSubscriptionContext.handleSuccessfulResult(
    subscriptionInfo: Subscription,
    promoCode: String?
): PurchaseResult {
    // Runs first on every successful purchase, before any tracking.
    setSubscriptionState(SubscriptionState.SubscriptionExpired, false)

    val subscriptionEvent = SubscriptionEvent.SubscriptionUpdate.SubscriptionPurchased(
        subscriptionId = subscriptionInfo.planId
    )

    val sessionSettings = AppSupport.graph.tracker

    sessionSettings.trackEvent(
        AnalyticsEvent.PlatformEvent(
            name = "subscription_purchased",
            params = mapOf(
                "expiration_date" to StringParamValue(
                    subscriptionInfo.expirationDate?.let {
                        // A null expiration date is sent as "Lifetime"; isSandBox true is sent as
                        // "1" and false as "0". This event goes only to Firebase.
                        DateFormatter.format(it)
                    } ?: "Lifetime"
                ),
                "selected_subscription" to StringParamValue(subscriptionInfo.planId),
                "is_sandbox" to StringParamValue(
                    if (subscriptionInfo.isSandBox) "1" else "0"
                )
            ),
            trackingPlatforms = listOf(AnalyticsProvider.Firebase)
        )
    )

    // Subscription purchases are only forwarded to the Branch adapters
    if (TrackingFlags.enabled) {
        // With the flag off, no adapter receives the purchase event; with it on, every tracker
        // whose platform is Branch gets it, so two Branch trackers would each get it once.
        for (adapter in sessionSettings.trackers) {
            if (adapter.platform == AnalyticsProvider.Branch) {
                adapter.trackSubscription(subscriptionEvent)
            }
        }
    }

    // Null, empty or whitespace-only codes are skipped; other codes are trimmed, so " SAVE10 " is
    // registered as "SAVE10".
    if (!promoCode.isNullOrBlank()) {
        registerPromoCodeRedeemed(promoCode.trim())
    }

    // Cleared on every successful purchase, whether or not a promo code was passed.
    clearExternalPromoCode()
    // Success is returned only after these steps finish; an exception from any of them propagates
    // to the caller.
    publishAppEvent(SubscriptionResult.RegularSubscriptionSuccess)

    return PurchaseResult.Success
}
