package app.onetimeevent

import data.preferences.Preferences
import app.session.AppSupport

/**
 * Dependencies for [isOneTimeEventDisplayed]; [preferences] defaults to the one held by
 * [AppSupport.graph].
 */
data class IsOneTimeEventDisplayedArgs(
    val preferences: Preferences = AppSupport.graph.preferences,
)
