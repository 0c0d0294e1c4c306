/*
 * Returns the stored user UUID, and on first use generates a random one and saves it so that later
 * calls return the same value.
 */
package app.uuid

import app.session.AppSupport
import java.util.UUID

internal suspend fun getOrCreateUserUuid(
    defaultUuid: () -> String,
    fetch: suspend () -> String?,
    store: suspend (String, String) -> Unit,
): String {
    val maybe = fetch()

    return if (maybe == null) {
        val default = defaultUuid()
        // This key must match the one the fetch lambda reads, or every call would create and store
        // a new UUID.
        store("user_uuid", default)
        default
    } else {
        maybe
    }
}

internal suspend fun getOrCreateUserUuid(): String =
    getOrCreateUserUuid(
        defaultUuid = { UUID.randomUUID().toString() },
        fetch = { AppSupport.graph.preferences.getString("user_uuid") },
        store = { key: String, value: String -> AppSupport.graph.preferences.storeString(key, value) },
    )
