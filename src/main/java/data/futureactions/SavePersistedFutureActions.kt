/*
 * Stores the future actions list as JSON under the "futureActions" key, the same key that
 * getPersistedFutureActions migrates and decodes.
 */
package data.futureactions

import app.session.AppSupport
import exakt.mobile.shared.domain.futureActions.TorraLia
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

suspend fun saveFutureActions(futureActions: List<TorraLia>) =
    with(AppSupport.graph) {
        preferences.storeString(
            key = "futureActions",
            value = Json.encodeToString(futureActions),
        )
    }
