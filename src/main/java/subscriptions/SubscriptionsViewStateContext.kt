/*
 * Bundles the dependencies a subscriptions screen needs: content fetching, purchasing, tracking,
 * environment, user id lookup and subscription restore. Each one defaults to a shared reference or
 * to the app graph from AppSupport. The companion offers a context built from all defaults and a
 * sample context built with hard-coded offer content.
 */
package subscriptions

import app.analytics.tracking.GlobalTracker
import app.presentation.content.ContentResult
import app.promo2.ContentOutcome
import app.promo2.Discount
import app.promo2.PaywallItem
import app.promo2.PromoCodeEvent
import app.promo2.PromoCodePromptContent
import app.promo2.PromoCodeState
import app.promo2.PurchaseResult
import app.promo2.SubscriptionItem
import app.session.AppSupport
import exakt.common.ExaktEnvironment
import exakt.common.ExaktResult
import subscription.Subscription2 as SubscriptionInfo
import subscriptions.builders.SubscriptionsViewStateContextBuilder
import subscriptions.builders.build

/**
 * Default values are evaluated at construction. tracker and platformConfig call
 * AppSupport.getGraph() at that point, so the graph must be ready. userId and fetchSubscription
 * are lambdas and touch the graph only when invoked.
 */
data class SubscriptionsViewStateContext(
    val fetchContent: suspend (PromoCodeEvent) -> ContentResult<PaywallItem?> = SubscriptionsContentRef.instance,
    val purchaseSubscription: suspend (itemId: String, offerId: String?) -> PurchaseResult = PurchaseSubscriptionRef.instance,
    val tracker: GlobalTracker = AppSupport.getGraph().tracker,
    val platformConfig: ExaktEnvironment = AppSupport.getGraph().environment,
    val userId: suspend () -> String? = { contextInit() },
    val fetchSubscription: suspend () -> ExaktResult<SubscriptionInfo?> = {
        AppSupport.getGraph().subscriptionProvider.restorePurchases()
    },
) {
    companion object {
        /**
         * Both companion values are created when the companion first initializes. Reading
         * sampleContext therefore also builds defaultContext and reads the app graph.
         */
        val defaultContext: SubscriptionsViewStateContext = SubscriptionsViewStateContext()
        val sampleContext: SubscriptionsViewStateContext = SubscriptionsViewStateContextBuilder().apply {
            // Prices, discounts and totals are literal display strings, not computed values. For
            // example, 3 × 11,66 € comes to about the 34,99 € total shown. The <b> and <s> tags
            // are embedded markup.
            contentState = PaywallItem.Offer(
                title = "Get 7 days for free",
                description = "You will test it first with <b>7 days for free</b>, and then start a subscription.",
                subscriptionItems = listOf(
                    SubscriptionItem(
                        "1", "1 month", "14,99 € total", "14,99 €", "per month",
                        discount = null
                    ),
                    SubscriptionItem(
                        "2", "3 months", "<s>44,99 €</s>", "11,66 €", "per month",
                        discount = Discount("-20%", "34,99 € total")
                    ),
                    SubscriptionItem("3", "6 months", "<s>89,99 €</s>", "9,99 €", "per month",
                        discount = Discount("-35%", "59,99 € total")
                    )
                ),
                promoSection = PromoCodeState.WithPromoCode(
                    "Promo code:", "3tDhCcy",
                    codePromptContent = PromoCodePromptContent(
                        "Have a promo code?",
                        "Type your promo code here",
                        "Promo code",
                        "3tDhCcy",
                        "Apply code",
                        "Delete code"
                    ),
                    ContentOutcome.Success
                ),
                mainCta = "Subscribe",
                secondaryCta = "I'll do it later",
                disclaimer = "You can cancel your subscription at any time. It continues until cancelled. You " +
                        "will only be charged after confirming your subscription in the next step."
            )
        }.build()
    }
}
