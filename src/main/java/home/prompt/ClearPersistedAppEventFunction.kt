/*
 * Deletes the stored app event by removing the "appEvent" preferences key.
 */
package home.prompt

import app.session.AppSupport

object ClearPersistedAppEventFunction : suspend () -> Unit {
    override suspend fun invoke() {
        AppSupport.graph.preferences.remove("appEvent")
    }
}
