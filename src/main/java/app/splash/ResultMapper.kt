package app.splash

import app.graph.Registry
import app.uuid.getOrCreateUserUuid

class ResultMapper(
    private val receiver: Registry.Holder,
) {
    /**
     * Returns the user UUID, creating and storing one when absent.
     */
    suspend operator fun invoke() = getOrCreateUserUuid()
}
