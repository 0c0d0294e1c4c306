/*
 * A callable that suspends while getting or creating the user's UUID.
 */
package app.splash

import app.uuid.getOrCreateUserUuid

class ResultMapper {
    suspend operator fun invoke() = getOrCreateUserUuid()
}
