/*
 * Exposes content loading as a suspend function value; each call creates a fresh
 * GetSubscriptionsContentContext and returns its result, whose PaywallItem may be null.
 */
package subscriptions

import app.presentation.content.ContentResult
import app.promo2.GetSubscriptionsContentContext
import app.promo2.PaywallItem
import app.promo2.PromoCodeEvent as PromoCodeSource
import app.promo2.getSubscriptionsContent

object SubscriptionsContentRef {
    val instance:
        suspend (PromoCodeSource) -> ContentResult<PaywallItem?> = { event ->
            GetSubscriptionsContentContext().getSubscriptionsContent(
                event
            )
        }
}
