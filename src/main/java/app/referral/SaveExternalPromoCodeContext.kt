/*
 * Groups the dependencies for saving an external promo code: the referral-code lookup, reading and
 * writing the stored code, the tracker and subscriptions.
 */
package app.referral

import app.analytics.tracking.GlobalTracker
import app.session.AppSupport
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.domain.referral.entities.ReferralCode

/**
 * Defaults are evaluated on each construction, so AppSupport.graph is read unless tracker and
 * subscriptionProvider are passed; any dependency can be swapped through the constructor or
 * copy().
 */
data class SaveExternalPromoCodeContext(
    val updatedReferralCode: suspend () -> ReferralCode? = GetReferralCodeFunction.instance,
    val persistedExternalPromoCode: suspend () -> String? = PersistedPromoCodeFunction.instance,
    val persistExternalPromoCode: suspend (String) -> Unit = PersistPromoCodeFunction.instance,
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val subscriptionProvider: SubscriptionProvider = AppSupport.graph.subscriptionProvider
)
