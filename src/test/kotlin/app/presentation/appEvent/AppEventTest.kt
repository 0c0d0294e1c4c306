/*
 * Tests how an app event round-trips through a fresh in-memory preferences graph. Publishing
 * writes the event and the persisted lambda reads it back, possibly as a differently named
 * SubscriptionResult value. A stored string the lambda does not recognise reads as null.
 */
package app.presentation.appEvent

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppEventTest {
    private val preferences = MemoryPreferences()
    private val graph = installTestGraph(preferences)

    @Test
    fun aPublishedEventIsReadBackUnderEitherName() = runBlocking {
        // Nothing has been published into the fresh preferences yet, so the read starts at null.
        assertNull(AppEventPersistedLambda()())

        PublishAppEventLambda(SubscriptionResult.ExpiredSubscription)()
        assertEquals(SubscriptionResult.SubscriptionExpired, AppEventPersistedLambda()())

        PublishAppEventLambda(AppEvent.ShowMarketingSurveyBottomSheet)()
        assertEquals(SubscriptionResult.CollectMarketingOptIn, AppEventPersistedLambda()())
    }

    @Test
    fun anUnknownStoredEventReadsAsNone() = runBlocking {
        graph.preferences.storeString("appEvent", "SomethingElse")
        assertNull(AppEventPersistedLambda()())
    }
}
