package app.startup2

import app.session.AppGraph

class UserIdLoader {
    /**
     * Suspends, so call it from a coroutine; the value comes from the graph's user id source.
     */
    suspend fun load() = AppGraph.getGraph().identity.userIdSource.getOrCreateUserUuid()
}
