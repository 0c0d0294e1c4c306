package app.uuid

import app.session.AppSupport
import exakt.mobile.shared.common.NullValueException

/**
 * Returns the value of key 'user_uuid' or informs the developer by throwing an exception.
 *
 * This function is designed to be used when the given key is known to be set and therefore has to be able to be found.
 * When missing, it communicates this with an exception.
 */
internal suspend fun getUserUuid(fetch: suspend () -> String?): String =
    fetch() ?: throw NullValueException(String::class, "UserUuid should exist at this point")

/**
 * Reads the same "user_uuid" key that getOrCreateUserUuid writes, and throws rather than
 * generating one when nothing is stored.
 */
internal suspend fun getUserUuid(): String =
    getUserUuid { AppSupport.graph.preferences.getString("user_uuid") }
