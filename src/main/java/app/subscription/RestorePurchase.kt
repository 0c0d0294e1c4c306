/*
 * Runs a supplied subscription fetch as a restore attempt and turns its outcome into a
 * RestorePurchaseResult, tracking analytics events along the way. A failed fetch maps to an error
 * carrying the store's message. A successful fetch counts as restored only if a subscription came
 * back and is available today; otherwise the caller gets a not-found message.
 */
package app.subscription

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.onetimeevent.setOneTimeEventDisplayed
import app.session.AppSupport
import exakt.common.ExaktResult
import exakt.common.Platform
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.subscription.SubscriptionError as SubscriptionProviderError
import app.date.DateFormatter
import events.OneTimeEvent
import subscription.AvailabilityHelper
import subscription.Subscription2

/**
 * The restore_purchase event is tracked before the block runs, so it is recorded for every
 * attempt, including ones whose block throws.
 */
internal suspend fun restorePurchase(block: suspend () -> ExaktResult<Subscription2?>): RestorePurchaseResult {
    AppSupport.graph.tracker.trackEvent(
        AnalyticsEvent.PlatformEvent("restore_purchase")
    )
    val result = block.invoke()
    return when (result) {
        is ExaktResult.Error -> {
            // The as cast throws ClassCastException for errors of any other type. A StoreError
            // without details throws NullValueException, and any other subtype throws
            // IllegalStateException.
            when (val error = result.exaktError as SubscriptionProviderError) {
                is SubscriptionProviderError.StoreError -> RestorePurchaseResult.Error(
                    error.details ?: throw NullValueException(String::class, "")
                )
                else -> throw IllegalStateException("Unknown error type $error")
            }
        }
        is ExaktResult.Success -> {
            // Clears the SubscriptionExpired one-time flag on every successful fetch, before the
            // usability check, so it is reset even when an error is returned below.
            setOneTimeEventDisplayed(OneTimeEvent.SubscriptionExpired, false)
            val subscription = result.data
            val graph = AppSupport.graph
            val localizedStrings = AppSupport.graph.localizedStrings
            if (subscription != null && AvailabilityHelper.isAvailableToday(subscription)) {
                AppSupport.graph.tracker.trackEvent(
                    AnalyticsEvent.PlatformEvent(
                        name = "purchase_restored",
                        params = mapOf(
                            "expiration_date" to ParamValue.StringParamValue(subscription.expirationDate?.let {
                                DateFormatter.format(
                                    it
                                )
                            } ?: "Lifetime")
                        )
                    )
                )
                RestorePurchaseResult.RestorePurchaseSuccess
            } else {
                graph.environment
                val platform = Platform.ANDROID
                RestorePurchaseResult.Error(localizedStrings.restorePurchase.purchaseNotFoundAndroid)
            }
        }
    }
}
