package app.splash2

import app.prefs.tracking.TrackAllPreferencesKeysContext
import app.prefs.tracking.trackAllPreferencesKeys

suspend fun trackAllPreferencesKeysReference() {
    // Tracks all preference keys with the default context.
    TrackAllPreferencesKeysContext().trackAllPreferencesKeys()
}
