/*
 * Stores a string preference under the given key through the app graph's preferences.
 */
package weltario.settings

import app.session.AppSupport

public suspend fun setValue(key: String, value: String) {
    AppSupport.getGraph().preferences.storeString(key, value)
}
