/*
 * Checks that a one-time event reads as not displayed until setOneTimeEventDisplayed marks it.
 * Marking one event leaves the others unmarked, and setting the flag back to false undoes the
 * mark. The event's key must also be among the cache's planStateKeys.
 */
package home.prompt

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.onetimeevent.setOneTimeEventDisplayed
import app.presentation.appEvent.OneTimeEventDisplayedLambda
import events.OneTimeEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OneTimePromptTest {

    @Test
    fun aOneTimePromptCountsAsShownOnceMarkedAndSurvivesAsItsKey() = runBlocking {
        val preferences = MemoryPreferences()
        installTestGraph(preferences)
        // A fresh graph on empty preferences starts with no event marked.
        assertFalse(OneTimeEventDisplayedLambda()(OneTimeEvent.ShowMarketingSurvey))

        setOneTimeEventDisplayed(OneTimeEvent.ShowMarketingSurvey, oneTimeEventDisplayed = true)
        assertTrue(OneTimeEventDisplayedLambda()(OneTimeEvent.ShowMarketingSurvey))
        // Marks are kept per event, so SubscriptionExpired stays unmarked.
        assertFalse(OneTimeEventDisplayedLambda()(OneTimeEvent.SubscriptionExpired))
        // The key is one of those a plan change keeps.
        assertTrue(cache.planStateKeys.contains(OneTimeEvent.ShowMarketingSurvey.key))

        setOneTimeEventDisplayed(OneTimeEvent.ShowMarketingSurvey, oneTimeEventDisplayed = false)
        assertFalse(OneTimeEventDisplayedLambda()(OneTimeEvent.ShowMarketingSurvey))
    }
}
