/*
 * Sets a ten-second socket timeout on Ktor clients and leaves the other timeouts at their
 * defaults.
 */
package app.graph

object TimeoutInstaller : (io.ktor.client.plugins.HttpTimeoutConfig) -> Unit {
    override fun invoke(p1: io.ktor.client.plugins.HttpTimeoutConfig) {
        p1.socketTimeoutMillis = 10000L
    }
}
