package content

import backend.BackendStandIn
import org.junit.rules.ExternalResource

/**
 * Runs the stand-in backend around each test, for the tests that start the app, on an app
 * installed as Android installs it (its install-time permissions granted).
 */
class StandInBackendRule : ExternalResource() {
    private lateinit var backend: BackendStandIn

    override fun before() {
        grantInstallTimePermissions()
        backend = BackendStandIn.start()
    }

    override fun after() = backend.stop()
}
