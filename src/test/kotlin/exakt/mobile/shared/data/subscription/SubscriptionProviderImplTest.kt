/*
 * Drives SubscriptionProviderImpl with an in-test CueRepository, in-memory preferences, a logger
 * with no targets and a fixed today. Each purchase comes back from the store's purchase call and
 * is recorded in preferences under its plan id and date. getSubscriptionPlans refreshes from the
 * store. An error leaves the known subscription in place, while a success with null removes it.
 * The test reads the known subscription from what clearCache returns.
 */
package exakt.mobile.shared.data.subscription

import app.graph.MemoryPreferences
import app.tracking3.CueRepository
import exakt.common.ExaktError
import exakt.common.ExaktResult
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.runBlocking
import logging.CompositeLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import subscription.PlanCategory
import subscription.Subscription
import subscription.SubscriptionPlan

class SubscriptionProviderImplTest {
    /**
     * The store's purchase returns a copy of this with planId set to the bought product.
     */
    private val bought = Subscription(
        planId = "monthly", entitlement = PlanCategory.AllPlans,
        originalPurchaseDate = LocalDate(2024, 3, 5), latestPurchaseDate = LocalDate(2024, 3, 5),
        expirationDate = LocalDate(2024, 4, 5), renewalDate = null, willRenew = true, isSandBox = true,
        managementUrl = null, isGifted = false, isInTrial = false, period = null,
    )

    /** A store that sells [bought] and then reports [current] as the user's subscription. */
    private inner class Store : CueRepository {
        // Starts as a success with no subscription. The test reassigns it to drive the refreshes.
        var current: ExaktResult<Subscription?> = ExaktResult.Success(null)
        override suspend fun getSubscription() = current
        override suspend fun purchaseSubscription(subscription: Subscription?, productId: String) =
            ExaktResult.Success(bought.copy(planId = productId))
        override suspend fun restorePurchases() = current
        override suspend fun getSubscriptionPlans(subscription: Subscription?, offeringId: String?, category: PlanCategory) =
            ExaktResult.Success(emptyList<SubscriptionPlan>())
    }

    @Test
    fun purchasesAreKeptAndRecordedUntilTheStoreSaysOtherwise() = runBlocking {
        val store = Store()
        val preferences = MemoryPreferences()
        // The last argument fixes today, so every purchase is recorded with the same day.
        val provider = SubscriptionProviderImpl(store, preferences, CompositeLogger(emptyList())) { LocalDate(2024, 3, 5) }
        // Nothing is known before any purchase.
        assertNull(provider.clearCache())

        provider.purchaseSubscription("monthly")
        // The second purchase becomes the known subscription, and both are recorded.
        provider.purchaseSubscription("yearly")
        assertEquals("yearly", provider.clearCache()?.planId)
        // Entries are "planId#date", joined by ";" in purchase order.
        assertEquals("monthly#2024-03-05;yearly#2024-03-05", preferences.getString("subscription_purchase_date_v2"))

        // A failed refresh keeps what is known; a refresh that finds nothing clears it.
        store.current = ExaktResult.Error(object : ExaktError {
            override val message = "offline"
            override val details: String? = null
        })
        // The refresh happens inside getSubscriptionPlans, and this one meets the error.
        provider.getSubscriptionPlans()
        assertEquals("yearly", provider.clearCache()?.planId)
        store.current = ExaktResult.Success(null)
        // This refresh finds no subscription, so the known one is removed.
        provider.getSubscriptionPlans()
        assertNull(provider.clearCache())
    }
}
