package app.startup

import app.initialization.PerformInitializationsAction
import initialization.performInitializations
import app.session.AppSupport

class InitializeAppSuspend {

    suspend fun initializeAppSuspend() {
        // Suspends until every graph initializer has run with the graph's initialization context.
        performInitializations(
            PerformInitializationsAction(1, null),
            AppSupport.graph.initializers(),
            AppSupport.graph.initializationContext()
        )
    }

}
