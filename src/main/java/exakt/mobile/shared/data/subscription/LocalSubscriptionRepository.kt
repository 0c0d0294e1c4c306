package exakt.mobile.shared.data.subscription

import logging.CompositeLogger
import subscription.PlanCategory
import subscription.Subscription2
import subscription.SubscriptionPeriod

/**
 * A subscription source that starts subscriptions on the device, for the debug options. This build
 * targets the store (AppTarget.PROD): its graph holds the store's provider, so nothing implements
 * this here and the debug options start no subscription.
 */
interface LocalSubscriptionRepository : SubscriptionProvider {
    var subscription2: Subscription2?
    fun startSubscription(subType: SubscriptionPeriod, hasFreeTrial: Boolean, isOldPricing: Boolean, entitlement: PlanCategory): Subscription2
    fun logger(): CompositeLogger
}
