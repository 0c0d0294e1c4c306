/*
 * Stores a string value under the given key in app preferences.
 */
package app.schedule.preferences

import app.session.AppSupport

class PersistTortaLinLambda {

    suspend operator fun invoke(key: String, value: String) = AppSupport.graph.preferences.storeString(key, value)
}
