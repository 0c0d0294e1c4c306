package app.splash2

suspend fun trackAllPreferencesKeysReference() {
    // Starts tracking all preference keys with a context created from zero.
    app.prefs.tracking.trackAllPreferencesKeys(app.prefs.tracking.TrackAllPreferencesKeysContext(0))
}
