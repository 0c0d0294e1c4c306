/*
 * Builds new screen content by handing the promo code source to the context's fetchContent.
 */
package subscriptions

import app.promo2.PromoCodeEvent as PromoCodeSource

suspend fun SharedSubscriptionsViewState.newScreenState(
    source: PromoCodeSource
) = context.fetchContent(
    source
)
