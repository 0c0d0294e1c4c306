/*
 * Exposes getOrCreateUserUuid as a suspending method and returns whatever it yields.
 */
package app.startup2

import app.uuid.getOrCreateUserUuid

class UserIdLoader {
    suspend fun load() = getOrCreateUserUuid()
}
