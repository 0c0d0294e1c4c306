/*
 * Reads a stored string from the app-wide preferences by key.
 */
package app.schedule.preferences

import app.session.AppSupport

class GetPersistedPreferencesLambda() {

    suspend operator fun invoke(key: String) = AppSupport.graph.preferences.getString(key)
}
