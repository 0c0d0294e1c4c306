/*
 * Clears the promo code, applies loaded paywall content to the view state, then logs the details
 * when the result is an error.
 */
package subscriptions

import app.presentation.content.ContentResult
import app.promo2.PaywallItem

suspend fun SharedSubscriptionsViewState.updateScreenContent(
    resultHolder: ContentResult<PaywallItem>
) {
    setPromoCode(null)
    // Entitlements must be handled before this call; one arriving here throws
    // IllegalStateException, while offers and null content are both applied.
    when(val content = resultHolder.content) {
        is PaywallItem.Entitlement -> error("Case should have been handled before reaching this point")
        is PaywallItem.Offer -> applyResult(content)
        null -> applyResult(content)
    }
    (resultHolder as? ContentResult.Error)?.let {
        // Defensive type check; the safe cast above already guarantees it
        if (it !is ContentResult.Error) {
            error("Unexpected type in object. It is " + it::class.simpleName + " but we expect " + ContentResult.Error::class.simpleName)
        }
        // Logs the error's title, message and action after the content has already been applied.
        logEvent(it.error.title, it.error.message, it.error.errorAction)
    }
}
