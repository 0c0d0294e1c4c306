package app.startup

import app.initialization.performInitializations
import app.session.AppSupport

class InitializeAppSuspend {

    suspend fun initializeAppSuspend() {
        // Suspends until the graph's tracker and logger are initialized with the user id.
        performInitializations(
            context = AppSupport.graph.tracker,
            listeners = AppSupport.graph.logger,
        )
    }

}
