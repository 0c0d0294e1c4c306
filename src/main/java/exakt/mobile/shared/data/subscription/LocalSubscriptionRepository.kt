package exakt.mobile.shared.data.subscription

import logging.CompositeLogger
import subscription.PlanCategory
import subscription.Subscription2
import subscription.SubscriptionPeriod

/**
 * A subscription provider that starts subscriptions on the device, which the debug options use
 * when the graph has one. This app's graph has none: its provider asks the billing store, so the
 * debug options start no subscription here.
 */
abstract class LocalSubscriptionRepository : SubscriptionProvider {
    abstract var subscription2: Subscription2?

    abstract fun logger(): CompositeLogger

    abstract suspend fun startSubscription(period: SubscriptionPeriod, hasFreeTrial: Boolean, isOldPricing: Boolean, planCategory: PlanCategory): Subscription2
}
