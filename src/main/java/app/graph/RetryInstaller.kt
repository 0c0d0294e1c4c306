/*
 * Retries server-error responses up to twice, waiting exponentially longer between attempts.
 */
package app.graph

object RetryInstaller : (io.ktor.client.plugins.HttpRequestRetryConfig) -> Unit {
    override fun invoke(p1: io.ktor.client.plugins.HttpRequestRetryConfig) {
        p1.retryOnServerErrors(maxRetries = 2)
        p1.exponentialDelay()
    }
}
