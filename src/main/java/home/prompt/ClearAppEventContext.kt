package home.prompt

import app.presentation.appEvent.AppEvent
import app.presentation.appEvent.GetAppEventContext
import app.promocodes.ComparisonUtils
import app.session.AppSupport
import data.preferences.Preferences
import events.OneTimeEvent
import subscription2.ObjectUtils

/**
 * Each dependency defaults to the app graph or shared helpers, so tests can replace any one
 * without touching the rest.
 */
data class ClearAppEventContext(
    val preferences: Preferences = AppSupport.graph.preferences,
    val clearPersistedEvent: suspend () -> Unit = ClearPersistedAppEventFunction,
    val setOneTimeEventDisplayed: suspend (OneTimeEvent) -> Unit = { state ->
        ComparisonUtils.setOneTimeEventDisplayed(state, oneTimeEventDisplayed = true)
    },
    val appEvent: suspend () -> AppEvent? = {
        ObjectUtils.resolveSubscriptionState(context = GetAppEventContext())
    },
)
