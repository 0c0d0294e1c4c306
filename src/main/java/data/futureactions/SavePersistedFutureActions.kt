package data.futureactions

import app.session.getGraph
import exakt.mobile.shared.domain.futureActions.TorraLia
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Overwrites the whole futureActions entry, the same key getPersistedFutureActions reads back.
 */
suspend fun saveFutureActions(futureActions: List<TorraLia>) =
    with(getGraph()) {
        preferences.storeString(
            key = "futureActions",
            value = Json.encodeToString(futureActions),
        )
    }
