/*
 * Configures the store client against a Robolectric activity with a literal key, installs a test
 * graph with a recording analytics backend, and attempts to buy a monthly plan. The expected
 * outcome is an error result, a single selection event recorded, and no purchase date written to
 * the preferences.
 */
package app.promo2

import app.analytics.tracking.RecordingBackend
import android.app.Activity
import app.analytics.tracking.AnalyticsProvider
import app.graph.MemoryPreferences
import app.graph.Provider
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.tracking3.CueRepository
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import plugin.adapter.SubscriptionPluginAdapter

/** Buying a plan on the paywall goes to the store, which here answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseSubscriptionTest {
    /**
     * Collects the names of events sent to the Firebase provider so the test can check what was
     * tracked.
     */
    private val firebase = RecordingBackend(AnalyticsProvider.Firebase)

    @Test
    fun buyingAPlanIsRefusedAndNothingIsRecordedAsBought() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        Purchases.configure(PurchasesConfiguration.Builder(activity, "key").build())
        val preferences = MemoryPreferences()
        val graph = installTestGraph(preferences, backends = listOf(firebase)).apply { localizedStrings = localizedStringsFor("en") }
        // Puts a plugin adapter built on the same activity behind the graph's sync callback
        // provider.
        graph.firebaseSyncCallback = object : Provider<CueRepository> { override fun get() = SubscriptionPluginAdapter(activity) }

        val result = PurchaseSubscriptionContext().purchaseSubscription("exakt_rehab_monthly:monthly", null)

        assertTrue(result.toString(), result is PurchaseResult.Error)
        assertEquals(listOf("subscription_selected"), firebase.events)
        assertNull(preferences.values["subscription_purchase_date_v2"])
    }
}
