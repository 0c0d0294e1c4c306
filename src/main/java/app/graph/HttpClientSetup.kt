/*
 * Serves as the config block HttpClientFactory passes to HttpClient, installing logging, content
 * negotiation, timeouts, request retry and bearer auth, each from its own installer object; only
 * the logging installer receives the environment.
 */
package app.graph

import app.network.Environment
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging

class HttpClientSetup(private val environment: Environment) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        config.install(Logging, LoggingInstaller(environment))
        config.install(ContentNegotiation, ContentNegotiationInstaller)
        config.install(HttpTimeout, TimeoutInstaller)
        config.install(HttpRequestRetry, RetryInstaller)
        config.install(Auth, AuthInstaller)
    }

}
