/*
 * Fetches a stored string preference by key from the app graph.
 */
package weltario.settings

import app.session.AppSupport

public suspend fun getSetting(key: String): String? =
    AppSupport.getGraph().preferences.getString(key)
