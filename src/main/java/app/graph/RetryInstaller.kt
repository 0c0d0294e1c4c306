package app.graph

object RetryInstaller : (io.ktor.client.plugins.HttpRequestRetry.Configuration) -> Unit {
    override fun invoke(p1: io.ktor.client.plugins.HttpRequestRetry.Configuration) {
        // Up to two retries after 5xx responses, so three attempts total, with growing delays.
        p1.retryOnServerErrors(maxRetries = 2)
        p1.exponentialDelay()
    }
}
