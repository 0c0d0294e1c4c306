package app.onetimeevent

import app.session.AppSupport
import data.preferences.Preferences
import events.OneTimeEvent

/**
 * Records [event] as shown, or forgets it when [oneTimeEventDisplayed] is false; read back by
 * [isOneTimeEventDisplayed].
 */
suspend fun setOneTimeEventDisplayed(
    event: OneTimeEvent,
    oneTimeEventDisplayed: Boolean,
    preferences: Preferences = AppSupport.graph.preferences,
) {
    if (oneTimeEventDisplayed) preferences.storeString(event.key, true.toString())
    else preferences.remove(event.key)
}
