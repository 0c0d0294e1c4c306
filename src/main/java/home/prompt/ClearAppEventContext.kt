/*
 * Holds the collaborators that clearAppEvent calls, each replaceable through the constructor. Each
 * defaults to the app graph's preferences or to shared functions. The event reader builds a new
 * app-event context on each call, and the marker always passes displayed as true.
 */
package home.prompt

import app.presentation.appEvent.SubscriptionResult
import app.presentation.appEvent.GetAppEventContext
import app.onetimeevent.setOneTimeEventDisplayed
import app.session.AppSupport
import data.preferences.Preferences
import events.OneTimeEvent
import subscription2.resolveSubscriptionState

data class ClearAppEventContext(
    val preferences: Preferences = AppSupport.graph.preferences,
    val clearPersistedEvent: suspend () -> Unit = ClearPersistedAppEventFunction,
    val setOneTimeEventDisplayed: suspend (OneTimeEvent) -> Unit = { state ->
        setOneTimeEventDisplayed(state, oneTimeEventDisplayed = true)
    },
    val appEvent: suspend () -> SubscriptionResult? = {
        resolveSubscriptionState(context = GetAppEventContext())
    },
)
