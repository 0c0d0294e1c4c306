package app.graph

object TimeoutInstaller : (io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(p1: io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        // A socket idle over ten seconds fails the request.
        p1.socketTimeoutMillis = 10000L
    }
}
