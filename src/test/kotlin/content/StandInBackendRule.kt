package content

import backend.BackendStandIn
import org.junit.rules.ExternalResource

/** Runs the stand-in backend around each test, for the tests that start the app. */
class StandInBackendRule : ExternalResource() {
    private lateinit var backend: BackendStandIn

    override fun before() { backend = BackendStandIn.start() }

    override fun after() = backend.stop()
}
