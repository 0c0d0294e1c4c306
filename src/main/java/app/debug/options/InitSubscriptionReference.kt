/*
 * Starts a debug subscription on the local subscription repository and logs its start and expiry
 * dates as custom keys, writing NULL when there is no expiration date. If the provider is not a
 * LocalSubscriptionRepository, no subscription is started, but SubscriptionExpired is still set to
 * false.
 */
package app.debug.options

import app.session.AppSupport
import app.startup2.SubscriptionState
import app.date.DateFormatter
import exakt.mobile.shared.data.subscription.LocalSubscriptionRepository
import subscription.PlanCategory
import subscription.SubscriptionPeriod
import app.promocodes.ComparisonUtils

internal class InitSubscriptionReference(
    private val resourceResolver: Any
) { suspend operator fun invoke(subType: SubscriptionPeriod, hasFreeTrial: Boolean, isOldPricing: Boolean, entitlement: PlanCategory) { val cm = AppSupport.getGraph().subscriptionProvider; if (cm is LocalSubscriptionRepository) { val started = cm.startSubscription(subType, hasFreeTrial, isOldPricing, entitlement); cm.subscription2 = started; cm.logger().setCustomKey("subscription_start_date", DateFormatter.format(started.originalPurchaseDate)); val eDate = started.expirationDate; cm.logger().setCustomKey("subscription_expire_date", eDate?.let { DateFormatter.format(it) } ?: "NULL") }; ComparisonUtils.setState(SubscriptionState.SubscriptionExpired, false) }
}
