/*
 * Carries the preferences store that future actions are read from, defaulting to the app graph's.
 */
package data.futureactions

import app.session.AppSupport
import data.preferences.Preferences

data class GetPersistedFutureActionsContext(
    val preferences: Preferences = AppSupport.graph.preferences,
)
