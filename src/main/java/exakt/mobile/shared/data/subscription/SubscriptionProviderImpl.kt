/*
 * Each call forwards to the store and then reacts to the result: success updates the held
 * subscription, directly or through a handler built with this provider, and a failure goes to a
 * logger made for that call. Purchases and offering lookups pass the held subscription to the
 * store, and it stays null until onSubscriptionUpdated sets it.
 */
package exakt.mobile.shared.data.subscription

import app.tracking3.CueRepository
import data.preferences.Preferences
import exakt.common.ExaktResult
import exakt.common.onError
import exakt.mobile.shared.domain.date.LocalDate
import logging.CompositeLogger
import subscription.PlanCategory
import subscription.Subscription2

/**
 * The app's subscription source. Asks the store through [store] and keeps the user's current
 * subscription from the last answer, which [clearCache] returns without asking the store again.
 * A purchase is also recorded in [preferences] with [today]'s date.
 */
class SubscriptionProviderImpl(
    private val store: CueRepository,
    private val preferences: Preferences,
    private val logger: CompositeLogger,
    private val today: () -> LocalDate,
) : SubscriptionProvider {

    /**
     * Written only through onSubscriptionUpdated in the companion.
     */
    private var subscription: Subscription2? = null

    fun logger(): CompositeLogger = logger

    /**
     * Only reads the held value; it resets nothing.
     */
    override fun clearCache(): Subscription2? = subscription

    /**
     * A success with data goes to RefreshSuccessHandler, while a success with null data sets the
     * held subscription to null.
     */
    override suspend fun getSubscriptionPlans(): ExaktResult<Subscription2?> =
        store.getSubscription().also { result ->
            if (result is ExaktResult.Success) result.data?.let(RefreshSuccessHandler(this)) ?: onSubscriptionUpdated(this, null)
            result.onError(SubscriptionErrorLogger(this))
        }

    /**
     * The store gets the held subscription along with the plan id, so a stale value reaches it
     * unless a refresh came first.
     */
    override suspend fun purchaseSubscription(planId: String): ExaktResult<Subscription2> =
        store.purchaseSubscription(subscription, planId).also { result ->
            if (result is ExaktResult.Success) {
                onSubscriptionUpdated(this, result.data)
                // Recorded only on success, after the held subscription has been replaced.
                persistLatestSubscriptionPurchase(planId, today(), preferences)
            }
            result.onError(PurchaseErrorLogger(this, planId))
        }

    /**
     * Unlike a refresh, a success with null data leaves the held subscription unchanged.
     */
    override suspend fun restorePurchases(): ExaktResult<Subscription2?> =
        store.restorePurchases().also { result ->
            if (result is ExaktResult.Success) result.data?.let(RestorePurchasesSuccessHandler(this))
            result.onError(RestorePurchaseErrorLogger(this))
        }

    /**
     * The store's result is returned untyped and nothing is kept from it; only errors are acted
     * on.
     */
    override suspend fun getSubscriptionPlansForOffering(offeringId: String, platformConfig: PlanCategory): Any =
        store.getSubscriptionPlans(subscription, offeringId, platformConfig).also { result ->
            result.onError(OfferingPlansErrorLogger(this, offeringId))
        }

    companion object {
        /**
         * Lets handlers built with this provider write its private field.
         */
        fun onSubscriptionUpdated(provider: SubscriptionProviderImpl, subscription: Subscription2?) {
            provider.subscription = subscription
        }
    }
}
