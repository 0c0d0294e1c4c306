package subscriptions

import app.uuid.getUserUuidDefault

/**
 * Returns the default user UUID; it must be called from a coroutine.
 */
suspend fun contextInit() = getUserUuidDefault()
