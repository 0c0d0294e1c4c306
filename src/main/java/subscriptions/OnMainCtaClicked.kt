/*
 * Runs the main call-to-action purchase: it shows loading on the main thread, buys on IO, then
 * updates the UI according to the result.
 */
package subscriptions

import app.coroutines.withIo
import app.coroutines.withMain
import app.presentation.content.ErrorAction
import app.promo2.PurchaseResult
import exakt.mobile.shared.common.NullValueException
import subscriptions.SubscriptionsViewState.Companion.promoCodeOf

suspend fun SharedSubscriptionsViewState.onMainCtaClicked() {
    withMain { setLoading(true) }
    val result = withIo {
        // Throws NullValueException when no subscription id is set; the promo code is read from
        // the current state.
        context.purchaseSubscription(
            subscriptionId ?: throw NullValueException(String::class, ""),
            promoCodeOf(state)
        )
    }
    when (result) {
        PurchaseResult.Success -> {
            withMain { reset() }
        }
        is PurchaseResult.Error -> {
            withMain { setLoading(false) }
            // Errors are logged with no title and no follow-up action, while cancellation only
            // clears loading.
            logEvent(null, result.message, ErrorAction.None)
        }
        PurchaseResult.Cancelled -> {
            withMain { setLoading(false) }
        }
    }
}
