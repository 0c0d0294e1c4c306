/*
 * Holds the paywall offer that fetchContentContinuation wraps.
 */
package subscriptions.builders

import app.promo2.PaywallItem

public class SubscriptionsViewStateContextBuilder {

    /**
     * Because it is lateinit, reading it before assignment throws.
     */
    public lateinit var contentState: PaywallItem.Offer
}
