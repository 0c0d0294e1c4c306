/*
 * View events for the subscriptions screen; PromoCode carries the promo code input state.
 */
package subscriptions

import app.notification2.SubscriptionActions
import app.promo.PromoCodeInputState

sealed class SubscriptionsViewEvent : SubscriptionActions() {
    data class PromoCode(val state: PromoCodeInputState) : SubscriptionsViewEvent()
}
