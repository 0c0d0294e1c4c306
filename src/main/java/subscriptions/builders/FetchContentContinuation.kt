/*
 * Wraps the builder's current offer in a successful content result.
 */
package subscriptions.builders

import app.presentation.content.ContentResult
import app.promo2.PaywallItem
import app.promo2.PromoCodeEvent

internal suspend fun SubscriptionsViewStateContextBuilder.fetchContentContinuation(
    contextMarker: PromoCodeEvent,
): ContentResult.Success<PaywallItem.Offer> {
    // Reading contentState before it is assigned throws, since it is lateinit.
    val result = ContentResult.Success(contentState)
    return result
}
