/*
 * Holds the preferences store and global tracker, both defaulting to the app graph.
 */
package app.prefs.tracking

import app.analytics.tracking.GlobalTracker
import app.session.AppSupport
import data.preferences.Preferences

data class TrackAllPreferencesKeysContext(
    val preferences: Preferences = AppSupport.getGraph().preferences,
    val tracker: GlobalTracker = AppSupport.getGraph().tracker,
)
